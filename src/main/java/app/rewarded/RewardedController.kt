/*
 * Drives rewarded ads through the shared FullscreenController. The base class gets its toggle,
 * activity tracker, retry strategy, mediator adapter and threshold from the DI bundle. This class
 * supplies the load step, which asks the post-bid manager's MAX mediator manager for an ad.
 * RewardedShowState carries this controller's event stream out to code built before the
 * controller.
 */
package app.rewarded

import android.app.Activity
import app.rewarded.di.RewardedControllerDi
import attempt.ControllerAttemptTracker
import com.lorrafen.ads.AdEvent
import com.lorrafen.ads.AdType
import com.lorrafen.ads.controller.FullscreenAd
import com.lorrafen.ads.controller.FullscreenController
import com.lorrafen.ads.mediator.rewarded.RewardedMediatorParams
import r1.AdIdentifier
import result.MediatorResult

/** The rewarded controller: it keeps a rewarded ad loaded through the MAX mediator and shows it. */
class RewardedController(private val di: RewardedControllerDi) : FullscreenController(
    AdType.REWARDED, di.toggle, di.activityTracker, di.retryStrategy, di.mediatorAdapter, di.threshold,
    app.rewarded.log.RewardedLog,
) {
    private val attemptTracker = ControllerAttemptTracker("[Rewarded]")

    /**
     * Points the shared show state at this controller's event stream during construction; before
     * that, its source is empty.
     */
    val showState: RewardedShowState = di.showState.also { it.source = changes }

    /**
     * Only state codes 3 to 7 get a named ad event.
     */
    override val stateNames = mapOf(
        3 to AdEvent.DISPLAYED, 4 to AdEvent.DISPLAY_FAILED, 5 to AdEvent.CLICKED, 6 to AdEvent.REWARDED, 7 to AdEvent.HIDDEN,
    )

    /**
     * Each load gets fresh params and a fresh identifier, but one attempt tracker is kept across
     * loads.
     */
    override suspend fun loadAd(activity: Activity): MediatorResult<FullscreenAd> =
        di.dalvaVelManager.adapters.mediator.load(activity, RewardedMediatorParams(), AdIdentifier(), attemptTracker)
}

/** The show-state changes of the rewarded ads, once their controller exists. */
class RewardedShowState {
    var source: io.reactivex.rxjava3.core.Observable<AdEvent> = io.reactivex.rxjava3.core.Observable.empty()

    /**
     * A getter, so each read returns whatever source holds then. A stream read before the
     * controller sets source stays the empty one.
     */
    val changes get() = source
}
