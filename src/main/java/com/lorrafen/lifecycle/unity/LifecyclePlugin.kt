/*
 * Bridges application and session lifecycle tracking to Unity. LifecycleInit starts two flows on
 * the lifecycle component. One turns app state codes into background or foreground; the other
 * turns session changes into an id and a state. Each sends an event to Unity, and an error is
 * logged and ends that flow. GetCurrentSessionId reads the tracker's current session directly.
 * Each LifecycleInit call launches another pair of collectors, so it belongs in a single call.
 */
package com.lorrafen.lifecycle.unity

import com.lorrafen.unity.EventBuilder
import com.lorrafen.unity.UnityDispatchers
import coroutine.scope.CoroutineScopes
import java.util.logging.Level
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import lifecyclecore.LifecycleComponent
import lifecyclecore.LifecycleComponentProvider
import lifecyclelog.LoggerHolder

object LifecyclePlugin {

    /**
     * Created when the object is first accessed, so both Unity entry points share one component.
     */
    private val component: LifecycleComponent = LifecycleComponentProvider.factory.create()

    /*
    Functions
     */
    @JvmStatic
    fun LifecycleInit() {
        // Every code other than 100 maps to foreground, so unknown codes are reported as
        // foreground.
        component.applicationTracker()
            .asFlow(false)
            .map { appState ->
                // 100 marks the application being in background
                if (appState == 100) "background" else "foreground"
            }
            .onEach { state ->
                EventBuilder("ELApplicationStateChanged")
                    .put("state", state)
                    .send()
            }
            .catch { error ->
                val logger = LoggerHolder.logger
                if (logger.enabled) {
                    logger.delegate.log(Level.SEVERE, "Error received in stream ELApplicationStateChanged", error)
                }
            }
            .launchIn(CoroutineScopes.scope + UnityDispatchers.main)

        component.sessionTracker()
            .sessionStateFlow()
            .map {
                // The emitted value is ignored; the current session is reread so the event carries
                // both its id and its state.
                component.sessionTracker().session
            }
            .onEach { session ->
                // Session state codes
                val state: String = when (session.state) {
                    101 -> "started"
                    102 -> "may_stop"
                    103 -> "merged"
                    104 -> "stopped"
                    else -> "UNKNOWN"
                }

                EventBuilder("ELSessionStateChanged")
                    .put("id", session.id)
                    .put("state", state)
                    .send()
            }
            .catch { error ->
                val logger = LoggerHolder.logger
                if (logger.enabled) {
                    logger.delegate.log(Level.SEVERE, "Error received in stream ELSessionStateChanged", error)
                }
            }
            .launchIn(CoroutineScopes.scope + UnityDispatchers.main)
    }

    @JvmStatic
    fun GetCurrentSessionId(): Int {
        return component.sessionTracker().session.id
    }
}
