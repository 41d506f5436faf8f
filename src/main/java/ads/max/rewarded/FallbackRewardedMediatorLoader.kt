/*
 * Runs one MAX rewarded load on the fallback unit and reports the outcome through emit into the
 * base loader's result. loadAd waits through awaitReady, opens an attempt, then creates the ad,
 * sets its listener and starts loading. The listener closes the attempt and emits either a Success
 * wrapping a MaxRewardedController or a Failure after tearing the ad down. cancelLoad emits a
 * cancel Failure and releases any ad it holds.
 */
package ads.max.rewarded

import adconfig.AdConfig
import ads.max.adapter.AppLovinInitializer
import ads.max.adapter.MaxAdInfo
import attempt.ControllerAttemptTracker
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxRewardedAd
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.AdType
import com.lorrafen.ads.Cpm
import com.lorrafen.ads.mediator.rewarded.RewardedMediatorParams
import com.lorrafen.ads.mediator.rewarded.RewardedMediatorResult
import f5.CustomFloor
import lifecyclecore.ApplicationTracker
import logging.LoggerDi
import maxconfig.MaxBiddingConfig
import maxconfig.MaxRewardedConfig
import mediator.BaseMediatorLoader
import r1.AdIdentifier
import result.MediatorResult
import rewarded.Rewarded
import session.SessionTracker
import wrapper.AdWrapper

/**
 * Loads a rewarded ad from the fallback ad unit, with no floor, when the main loader brought none.
 * Without a fallback ad unit it reports no ad at once.
 */
internal class FallbackRewardedMediatorLoader(
    private val activity: android.app.Activity,
    private val maxWrapper: AppLovinInitializer,
    private val config: MaxRewardedConfig,
    private val biddingConfig: MaxBiddingConfig,
    private val calendar: com.moloco.sdk.internal.scheduling.a_2,
    private val sessionTracker: SessionTracker,
    private val loggerDi: LoggerDi,
    private val adConfig: AdConfig,
    private val controllerAttemptTracker: ControllerAttemptTracker,
    applicationTracker: ApplicationTracker,
) : BaseMediatorLoader<Rewarded, RewardedMediatorParams>(applicationTracker) {

    /**
     * The ad of the latest load, kept so that cancelLoad can detach and destroy it. It is set only
     * after loading has started.
     */
    private var rewardedAd: MaxRewardedAd? = null
    private var lastError: MaxError? = null

    override fun cancelLoad(force: Boolean): MediatorResult<Rewarded> {
        emit(RewardedMediatorResult.Failure(getCancelMessage()))
        // The listener is cleared before destroy, so a late MAX callback can neither emit nor
        // touch the attempt tracker after the cancel.
        rewardedAd?.apply {
            setListener(null)
            destroy()
        }
        rewardedAd = null
        return loadResult.value
    }

    override suspend fun loadAd(request: RewardedMediatorParams, id: AdIdentifier) {
        val adUnitId = adConfig.fallbackAdUnitId
        if (adUnitId.isEmpty()) {
            emit(RewardedMediatorResult.Failure("No fallback ad unit."))
            return
        }
        // Waits for the base loader's readiness before the start time is taken, so the attempt's
        // time leaves that wait out.
        awaitReady()
        val time = calendar.c()
        // MEDIATOR with CustomFloor.EMPTY opens one attempt with no floor; each callback below
        // closes it.
        controllerAttemptTracker.onAttemptStarted(AdNetwork.MEDIATOR, CustomFloor.EMPTY, time)
        val ad = MaxRewardedAd.getInstance(adUnitId, activity)
        ad.setListener(object : BaseMaxAdListener() {
            override fun onAdLoaded(maxAd: MaxAd) {
                val info = MaxAdInfo.create(maxAd, AdType.REWARDED, id, time, calendar.c(), CustomFloor.EMPTY, null)
                controllerAttemptTracker.onAttemptFinished(AdNetwork.MEDIATOR, info.networkName, info.revenue, null)
                val controller = MaxRewardedController(info, AdWrapper(info, false, loggerDi), sessionTracker, ad, null, calendar)
                // MAX gives revenue per impression, and times 1,000 this becomes the Cpm: for
                // example, 0.0025 becomes 2.5.
                emit(RewardedMediatorResult.Success(controller, maxAd.waterfall.name, Cpm(maxAd.revenue * 1_000.0)))
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                controllerAttemptTracker.onAttemptFinished(AdNetwork.MEDIATOR, errorMessage = error.message)
                ad.setListener(null)
                ad.destroy()
                lastError = error
                emit(RewardedMediatorResult.Failure(error.message))
            }
        })
        // The listener acts on the local ad, not on rewardedAd, so its teardown always targets
        // this load's ad.
        ad.loadAd()
        rewardedAd = ad
    }
}
