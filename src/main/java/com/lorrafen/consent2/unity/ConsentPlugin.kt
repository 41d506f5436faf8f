/*
 * Hands the consent module's state to Unity. ConsentInit starts two flows: each consent state goes
 * to Unity as EConsent with its state, and each request to contact support from the consent
 * screens as EContactSupport. An error is logged and ends that flow.
 */
package com.lorrafen.consent2.unity

import app.lifecycle.ConsentSdk
import com.lorrafen.unity.EventBuilder
import com.lorrafen.unity.UnityDispatchers
import consent.unity.ConsentStreamCallback
import consent.unity.ContactSupportCallback
import coroutine.scope.CoroutineScopes
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx3.asFlow

object ConsentPlugin {

    /** Set once ConsentInit has started the flows. */
    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmStatic
    fun ConsentInit() {
        val consent = ConsentSdk.getInstance()
        consent.consentData.asFlow()
            .map { ConsentStreamCallback(1)(it) }
            .onEach { state -> EventBuilder("EConsent").put("state", state).send() }
            .catch { ConsentStreamCallback(0)(it) }
            .launchIn(CoroutineScopes.scope + UnityDispatchers.main)
        consent.contactSupport
            .onEach { ContactSupportCallback(0)(it) }
            .catch { it.printStackTrace() }
            .launchIn(CoroutineScopes.scope + UnityDispatchers.main)
        initialized.set(true)
    }
}
