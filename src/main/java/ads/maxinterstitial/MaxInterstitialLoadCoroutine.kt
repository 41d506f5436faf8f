/*
 * Builds, configures and starts one MAX interstitial load for a MaxMediatorLoader, and reports the
 * outcome through that loader's postResult. The loader object holds all the shared state: the
 * attempt tracker, lastError and interstitialAd. invoke sets up the ad and its listeners, applies
 * any Amazon bid and calls loadAd. The listener later turns a load into a Success result holding a
 * MaxInterstitialController, or a failure into an Error result after tearing the ad down.
 */
package ads.maxinterstitial

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.lorrafen.ads.AdType
import com.lorrafen.ads.Price
import java.util.logging.Level
import ads.max.adapter.MaxAdInfo
import ads.max.adapter.setBidFloor
import ads.max.adapter.toExternalLabel
import ads.max.adapter.toLocalExtraParameter
import adwrapper.AdWrapperImpl
import amazon.AmazonBid
import impression.ImpressionId
import interstitialmediator.InterstitialMediatorParams
import interstitialmediator.InterstitialMediatorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import maxconfig.MaxConfig
import maxlog.MaxLog
import mediatorlog.MediatorLog
import pricefloor.PriceFloor

internal class MaxInterstitialLoadCoroutine(
    private val mediatorLoader: MaxMediatorLoader,
    private val request: InterstitialMediatorParams,
    private val startTimeMillis: Long,
    private val config: MaxConfig,
    private val revenueContext: ImpressionId,
    private val price: PriceFloor,
) {

    internal suspend fun invoke(scope: CoroutineScope) {
        val loader = mediatorLoader

        // Suspends until the loader reports ready, so nothing below runs before then, including
        // the attempt tracker start.
        loader.awaitReady()

        // Tracking runs in a child coroutine on the IO dispatcher, so the load does not wait for
        // it. Because scope comes from coroutineScope in load, load still returns only after this
        // child finishes.
        scope.launch(Dispatchers.IO) {
            loader.trackLoadRequest(request.isPreload, request.preloadData)
        }

        loader.controllerAttemptTracker.start(loader.mediatorType, request.priceFloor, startTimeMillis)

        val isBiddingEnabled = loader.biddingConfig.isEnabled
        val adUnitId = request.adUnitId
        // the ad unit is reported only with bidding or when ad unit reporting is enabled
        val reportedAdUnitId = if (!isBiddingEnabled && !config.reportingConfig.isAdUnitEnabled) null else adUnitId
        val log = MaxLog
        if (log.isEnabled) {
            log.logger.log(Level.CONFIG, "Loading Max interstitial with adUnit '$adUnitId'")
        }

        val ad = MaxInterstitialAd(adUnitId, loader.activity).apply {
            setRevenueListener(MaxRevenueListener(
                loader,
                revenueContext,
                startTimeMillis,
                price,
                reportedAdUnitId
            ))

            config.extraParameters.forEach {
                setExtraParameter(it.key, it.value)
            }

            // The price ceiling and bid floor are applied only when bidding is off. With bidding
            // on, neither is set and the controller also gets no ceiling listener.
            if (!loader.biddingConfig.isEnabled) {
                val settings = loader.mediatorSettings
                if (settings.isPriceCeilingEnabled) {
                    val videoAdFormat = AdType.INTERSTITIAL
                    val maxCpm = loader.priceCeiling.getCeiling(videoAdFormat)
                    setExtraParameter(
                        "mCv4b",
                        maxCpm?.toString()
                    )
                }

                if (settings.isBidFloorEnabled) {
                    // Uses the request's own floor, not the price field. A missing price passes
                    // null to setBidFloor.
                    val bidFloor = request.priceFloor.price?.value
                    setBidFloor(bidFloor)
                }
            }

            setListener(object : MaxAdListenerAdapter() {
                override fun onAdLoaded(ad: MaxAd) {
                    val adFormat = AdType.INTERSTITIAL
                    val adInfo = MaxAdInfo.Factory.create(
                        ad,
                        adFormat,
                        revenueContext,
                        startTimeMillis,
                        loader.calendar.currentTimeMillis(),
                        price,
                        reportedAdUnitId
                    )

                    val adWrapper = AdWrapperImpl(
                        adInfo,
                        isOnCloseRequired = false,
                        loader.loggerDi
                    )

                    loader.controllerAttemptTracker.finish(
                        loader.mediatorType,
                        adInfo.network,
                        adInfo.revenue,
                        null
                    )

                    // The same MaxInterstitialAd instance goes to the controller, whose init
                    // replaces this load listener with its display listener.
                    val controller = MaxInterstitialController(
                        adInfo,
                        adWrapper,
                        this@apply,
                        if (!loader.biddingConfig.isEnabled) loader.priceCeiling else null,
                        loader.calendar
                    )

                    val externalLabel = ad.waterfall.toExternalLabel(
                        revenueContext,
                        adFormat,
                        reportedAdUnitId
                    )

                    // revenue per thousand impressions
                    val result = InterstitialMediatorResult.Success(
                        controller,
                        externalLabel,
                        Price(ad.revenue * 1000.0)
                    )
                    // Posted last, after the attempt is finished. For example, an ad.revenue of
                    // 0.0025 gives a Price of 2.5.
                    loader.postResult(result)
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    val errorLog = MediatorLog
                    if (errorLog.isEnabled) {
                        errorLog.logger.log(Level.INFO, "MaxMediatorLoader MainLoaderError $error")
                    }
                    loader.controllerAttemptTracker.finish(
                        loader.mediatorType,
                        error = error.message
                    )
                    // A failed ad is fully released: both listeners are cleared and the ad is
                    // destroyed, so neither listener fires again for it.
                    this@apply.setListener(null)
                    this@apply.setRevenueListener(null)
                    this@apply.destroy()

                    // lastError keeps this failure on the loader until the next invoke clears it.
                    loader.lastError = error

                    val message = error.message
                    val externalLabel = error.waterfall.toExternalLabel(
                        revenueContext,
                        AdType.INTERSTITIAL,
                        reportedAdUnitId
                    )
                    loader.postResult(InterstitialMediatorResult.Error(message, externalLabel))
                }
            })
        }

        // Cleared before the Amazon bid is awaited, so an earlier failure does not carry over into
        // this attempt.
        loader.lastError = null
        // Suspends for the Amazon bid. A null bid leaves the ad without the local extra parameter.
        val bid = loader.amazonLoader.awaitBid() as AmazonBid?
        if (bid != null) {
            val param = bid.toLocalExtraParameter()
            ad.setLocalExtraParameter(param.first, param.second)
        }

        ad.loadAd()

        // The ad is stored on the loader only after loadAd starts; this is what lets a forced
        // cancelLoad destroy it.
        loader.interstitialAd = ad
    }
}
