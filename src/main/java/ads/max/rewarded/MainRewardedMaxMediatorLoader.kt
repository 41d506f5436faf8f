/*
 * Loads one MAX rewarded ad for the mediator and reports the outcome by emitting a
 * RewardedMediatorResult through the inherited emit. loadAd waits on awaitReady, starts bid
 * preparation in a child coroutine, records the attempt, sets up a MaxRewardedAd with revenue and
 * load listeners and extra parameters, then calls loadAd on it. The load listener either wraps the
 * loaded ad in a MaxRewardedController and emits Success, or tears the ad down and emits Failure.
 * cancelLoad emits a cancel Failure and, when fallback is enabled, destroys the ad kept from the
 * last loadAd call.
 */
package ads.max.rewarded

import android.app.Activity
import adinfo.AdLoadCallback
import ads.max.adapter.AppLovinInitializer
import ads.max.adapter.MaxRevenueHelper
import ads.max.adapter.MaxAdInfo
import ads.max.adapter.WaterfallMapper
import attempt.ControllerAttemptTracker
import ceiling.PriceCeiling
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxRewardedAd
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.AdType
import com.lorrafen.ads.Cpm
import com.lorrafen.ads.mediator.rewarded.RewardedMediatorParams
import com.lorrafen.ads.mediator.rewarded.RewardedMediatorResult
import floorprice.FloorPrice
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kw.b1_2
import logger.LoggerDi
import maxconfig.MaxBiddingConfig
import maxconfig.MaxRewardedConfig
import mediator.BaseMediatorLoader
import mediatorresult.MediatorResult
import rewarded.Rewarded
import session.SessionTracker
import tracker.ApplicationTracker
import wrapper.AdWrapper

internal class MainRewardedMaxMediatorLoader(
    private val activity: Activity,
    val maxWrapper: AppLovinInitializer,
    private val config: MaxRewardedConfig,
    private val biddingConfig: MaxBiddingConfig,
    private val priceCeiling: PriceCeiling,
    private val calendar: com.moloco.sdk.internal.scheduling.a_2,
    private val sessionTracker: SessionTracker,
    private val loggerDi: LoggerDi,
    private val amazonLoader: AmazonRewardedLoader,
    private val controllerAttemptTracker: ControllerAttemptTracker,
    applicationTracker: ApplicationTracker,
) : BaseMediatorLoader<Rewarded, RewardedMediatorParams>(applicationTracker) {

    /**
     * Every attempt this loader starts or finishes is recorded in controllerAttemptTracker under
     * this network.
     */
    private val adNetwork: AdNetwork = AdNetwork.MEDIATOR
    /**
     * Holds the ad from the most recent loadAd; it is assigned only after MaxRewardedAd.loadAd has
     * been called, and cancelLoad reads it to destroy the ad.
     */
    private var rewardedAd: MaxRewardedAd? = null
    private var lastError: MaxError? = null

    /**
     * Emits the cancel Failure first and then returns loadResult.value, so the result returned is
     * whatever the base class holds after that emit. The ad is destroyed only when
     * isFallbackEnabled is true; otherwise it is left in place.
     */
    override fun cancelLoad(isFallbackEnabled: Boolean): MediatorResult<Rewarded> {
        emit(RewardedMediatorResult.Failure(getCancelMessage()))

        if (isFallbackEnabled) {
            // Listeners are detached before destroy so no late load or revenue callback reaches
            // this loader.
            rewardedAd?.apply {
                setListener(null)
                setRevenueListener(null)
                destroy()
            }
            rewardedAd = null
        }

        return loadResult.value
    }

    override suspend fun loadAd(request: RewardedMediatorParams, callback: AdLoadCallback) {
        val time = calendar.c()
        // The request floor is used when bidding is on or the request sets one; with bidding off
        // and an unset floor the value is FloorPrice.DEFAULT. This same customFloor goes to the
        // attempt tracker, the revenue listener and MaxAdInfo.
        val customFloor = if (biddingConfig.isEnabled() || request.floorPrice.isSet) {
            request.floorPrice
        } else {
            FloorPrice.DEFAULT
        }
        // coroutineScope does not return until the launched prepareBids child finishes, so loadAd
        // also suspends for bid preparation even though that work runs alongside the ad setup.
        coroutineScope {
            awaitReady()
            launch(b1_2.c) {
                prepareBids(request.encodeData, request.gma)
            }
            controllerAttemptTracker.onAttemptStarted(adNetwork, customFloor, time)

            // With bidding enabled the ad unit id itself is reported as the external bid id;
            // otherwise none is reported.
            val bidId = if (biddingConfig.isEnabled()) config.adUnitId else null
            val rewardedAd = MaxRewardedAd.getInstance(config.adUnitId, activity)

            rewardedAd.setRevenueListener(
                RewardedRevenueListener(
                    this@MainRewardedMaxMediatorLoader,
                    callback,
                    time,
                    customFloor,
                    bidId,
                )
            )

            // Parameters from config are applied on every load, before loadAd is called below.
            config.extraParameters.forEach {
                rewardedAd.setExtraParameter(it.key, it.value)
            }

            // Without bidding, the rewarded price ceiling and the request's floor CPM are pushed
            // into the ad; a null ceiling or null CPM is passed through as is.
            if (!biddingConfig.isEnabled()) {
                rewardedAd.setExtraParameter(
                    "mCv4b",
                    priceCeiling.getCeiling(AdType.REWARDED)?.toString()
                )

                MaxRevenueHelper.setRevenue(rewardedAd, request.floorPrice.cpm?.value)
            }

            // Handles only the load outcome: once MaxRewardedController is built, its init
            // replaces this listener with RewardedAdListener.
            rewardedAd.setListener(object : BaseMaxAdListener() {
                override fun onAdLoaded(maxAd: MaxAd) {
                    val adInfo = MaxAdInfo.create(
                        adType = AdType.REWARDED,
                        ad = maxAd,
                        callback = callback,
                        startTime = time,
                        loadTime = calendar.c(),
                        customFloor = customFloor,
                        externalBidId = bidId,
                    )
                    val adWrapper = AdWrapper(adInfo, isFullscreen = false, loggerDi)

                    // The attempt is closed with the winning network name and revenue and no error
                    // message.
                    controllerAttemptTracker.onAttemptFinished(
                        adNetwork,
                        adInfo.networkName,
                        adInfo.revenue,
                        null,
                    )

                    // The ceiling becomes the controller's impression listener only when bidding
                    // is off, the same case in which the ceiling parameter was set on the ad.
                    val priceCeiling = if (!biddingConfig.isEnabled()) {
                        priceCeiling
                    } else {
                        null
                    }

                    val controller = MaxRewardedController(
                        adInfo = adInfo,
                        adWrapper = adWrapper,
                        sessionTracker = sessionTracker,
                        maxRewardedAd = rewardedAd,
                        rewardCallback = priceCeiling,
                        calendar = calendar
                    )
                    val waterfall = WaterfallMapper.map(
                        maxAd.waterfall,
                        callback,
                        AdType.REWARDED,
                        null,
                    )
                    // MAX reports revenue per impression, so multiplying by 1000 gives CPM; for
                    // example, revenue 0.0025 becomes Cpm(2.5).
                    val estimatedCpm = Cpm(maxAd.revenue * 1_000.0)

                    val event = RewardedMediatorResult.Success(
                        controller,
                        waterfall,
                        estimatedCpm,
                    )

                    emit(event)
                }

                // The failed instance is detached and destroyed, and the error is stored in
                // lastError before the Failure carries its message and mapped waterfall.
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    controllerAttemptTracker.onAttemptFinished(adNetwork, errorMessage = error.message)

                    rewardedAd.setListener(null)
                    rewardedAd.setRevenueListener(null)
                    rewardedAd.destroy()

                    lastError = error

                    val event = RewardedMediatorResult.Failure(
                        error = error.message,
                        waterfall = WaterfallMapper.map(
                            error.waterfall,
                            callback,
                            AdType.REWARDED,
                            null,
                        ),
                    )

                    emit(event)
                }
            })

            // A non-null Amazon bid is attached as a local extra parameter before loadAd so it is
            // part of this request; a null bid skips this step.
            amazonLoader.loadBid()?.also { bid ->
                val (key, value) = MaxRevenueHelper.toLocalExtraParameter(bid)
                rewardedAd.setLocalExtraParameter(key, value)
            }

            rewardedAd.loadAd()

            // The ad is stored after loading starts, so cancelLoad can destroy it when fallback is
            // enabled.
            this@MainRewardedMaxMediatorLoader.rewardedAd = rewardedAd
        }
    }
}
