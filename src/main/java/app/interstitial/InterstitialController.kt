package app.interstitial

import android.app.Activity
import app.interstitial.di.InterstitialControllerDi
import attempt.ControllerAttemptTracker
import com.lorrafen.ads.AdEvent
import com.lorrafen.ads.AdType
import com.lorrafen.ads.controller.FullscreenAd
import com.lorrafen.ads.controller.FullscreenController
import interstitialmediator.InterstitialMediatorParams
import result.MediatorResult

/**
 * The interstitial controller: it keeps an interstitial loaded through the MAX mediator and shows
 * it when the ad type is on, the user has not bought the removal of ads, no other full-screen ad
 * is on screen and the delay since the last interstitial has passed.
 */
class InterstitialController(private val di: InterstitialControllerDi) : FullscreenController(
    AdType.INTERSTITIAL, di.toggle, di.activityTracker, di.retryStrategy, di.mediatorAdapter, di.threshold,
    app.interstitial.log.InterstitialLog,
) {
    private val attemptTracker = ControllerAttemptTracker("[Interstitial]")

    val showState: InterstitialShowState = di.showState.also { it.source = changes }

    override val stateNames = mapOf(3 to AdEvent.DISPLAYED, 4 to AdEvent.DISPLAY_FAILED, 5 to AdEvent.CLICKED, 6 to AdEvent.HIDDEN)

    override fun canLoad(): Boolean = super.canLoad() && !di.settings.removeAdsPurchased

    override suspend fun loadAd(activity: Activity): MediatorResult<FullscreenAd> {
        check(di.connectionCondition.isMet()) { "offline" }
        val adUnitId = di.mediatorAdapter.sdk.config.maxConfig.interstitialConfig().adUnitId
        val mediatorResult = di.dalvaVelAdapters.mediator.load(activity, InterstitialMediatorParams(adUnitId, attemptTracker))
        return di.dalvaVelAdapters.postBid(activity, mediatorResult)
    }

    /** Whether an interstitial would show at the placement now. */
    fun isReady(placement: String): Boolean =
        isCached(placement) && toggle.isEnabled && !di.settings.removeAdsPurchased && !di.adsState.isFullscreenAdShowing &&
            di.delayTracker.isDelayPassed() && di.showConditions.isMet()

    override fun show(placement: String): Boolean {
        if (!isReady(placement)) return false
        return super.show(placement).also { shown ->
            if (shown) {
                di.delayTracker.onShown()
                di.dalvaVelAdapters.mediator.onAdShown()
            }
        }
    }

    /** Starts the delay between interstitials again from now. */
    fun updateDelay() = di.delayTracker.onShown()
}
