/*
 * A merged callback, picked by kind: 1 lets a LAT change through to the consent sync once the
 * user's consent flow is finished; 2 keeps an event-info config the server answered.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import consent.ConsentFlowStep
import consent.sync.SyncManagerImpl
import eventinfo.EventInfoConfigManager
import io.reactivex.rxjava3.functions.Predicate
import kotlin.jvm.internal.Lambda

class d(private val target: Any, private val kind: Int) : Lambda<Unit>(1), Predicate<Any>, (Any?) -> Unit {

    override fun test(value: Any): Boolean =
        (target as SyncManagerImpl).consentManager.getNextStep() == ConsentFlowStep.FINISH

    override fun invoke(value: Any?) {
        (target as EventInfoConfigManager).config = value
    }
}
