/*
 * Loads an AppLovin MAX interstitial by trying the floor prices from adUnitProvider in order, one
 * new MaxInterstitialAd per floor, until one loads or the list runs out. load runs prepareLoad
 * alongside a floor loop that waits on awaitReady before each try. Each try suspends on a
 * cancellable continuation that AdLoadCallback resumes with Success or Failure. Every floor's
 * outcome is added to the shared AttemptRecord. The loop always ends in cancelLoad, which logs the
 * record, hands a Failure to onResult and may destroy the ad.
 */
package ads.maxinterstitial

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.logging.Level
import kotlin.coroutines.resume
import ads.max.adapter.AppLovinInitializer
import ads.max.adapter.MaxAdInfo
import ads.max.adapter.createWaterfallInfo
import ads.max.adapter.setFloorPrice
import ads.base.BaseMediatorLoader
import ads.result.LoaderResult
import ads.loader.CoroutineResult
import ads.loader.RequestParams
import ads.impression.PlacementInfo
import ads.interstitial.AdInterstitial
import ads.floor.AdFloorInfo
import ads.settings.AdUnitProvider
import ads.settings.ExtraParamsProvider
import ads.logging.AdLogger
import ads.wrapper.AdResultWrapper
import ads.analytics.AttemptLogger
import ads.tracking.AttemptTracker
import ads.attempt.AttemptItem
import ads.attempt.AttemptRecord
import ads.maxlog.MaxLog
import app.tracking.ApplicationTracker
import com.lorrafen.ads.AdMode
import com.lorrafen.ads.AdType
import com.lorrafen.ads.FloorInfo

/**
 * Mediator loader for MAX bidding interstitials whose fields interstitialAd, attempt, lastError
 * and loadJob are shared between the load coroutines, the MAX listeners and cancelLoad.
 */
internal class BiddingInterstitialMaxMediatorLoader(
    private val activity: Activity,
    val config: AppLovinInitializer,
    private val extraParams: ExtraParamsProvider,
    private val adUnitProvider: AdUnitProvider,
    private val loggerDi: AdLogger,
    private val calendar: com.moloco.sdk.internal.scheduling.a_2,
    private val attemptLogger: AttemptLogger,
    private val controllerAttemptTracker: AttemptTracker,
    applicationTracker: ApplicationTracker,
) : BaseMediatorLoader<AdInterstitial, RequestParams>(applicationTracker) {

    override val biddingMode = AdMode.MAX_BIDDING
    override suspend fun load(
        request: RequestParams,
        placement: PlacementInfo
    ) {
        // A disabled unit is rejected before any attempt exists, so cancelLoad has no record to
        // log.
        if (!adUnitProvider.isEnabled) {
            cancelLoad(false)
            return
        }
        // A fresh record per load call, so items from an earlier call are never mixed in.
        attempt = AttemptRecord(AdType.INTERSTITIAL, placement)
        controllerAttemptTracker.onAttemptStart(biddingMode)

        // coroutineScope returns only after both children finish, and loadJob holds the Job of the
        // second launch while it runs.
        coroutineScope {
            // Runs on Dispatchers.Default at the same time as the floor loop below.
            launch(Dispatchers.Default) {
                prepareLoad(request.isForced, request.options)
            }
            loadJob = launch {
                // Try each floor in turn until an ad loads or the floors run out
                for (floorPrice in adUnitProvider.floors()) {
                    val floor = floorPrice.value
                    awaitReady()
                    // Once the loop's job is cancelled, the remaining floors are skipped and
                    // control goes straight to the final cancelLoad.
                    if (!isActive) {
                        val log = MaxLog.logger
                        if (log.isEnabled) {
                            log.delegate.log(Level.FINE, "MaxMediatorLoader interrupted, skip load cycle")
                        }
                        break
                    }
                    // startTime measures this floor's AttemptItem, while loadFrom goes to the
                    // listeners and MaxAdInfo.
                    val startTime = calendar.c()
                    val log = MaxLog.logger
                    if (log.isEnabled) {
                        log.delegate.log(Level.FINE, "MaxMediatorLoader try to load ad with floor $floor")
                    }
                    val loadFrom = calendar.c()
                    val floorInfo = FloorInfo(floor)
                    val info = AdFloorInfo(floorInfo, true)
                    // Suspends until AdLoadCallback resumes with a Success or a Failure for this
                    // one ad.
                    val result = suspendCancellableCoroutine<CoroutineResult> { continuation ->
                        val unitId = if (adUnitProvider.isEnabled) adUnitProvider.adUnitId else null
                        val ad = MaxInterstitialAd(
                            adUnitProvider.adUnitId,
                            activity
                        ).apply {
                            setRevenueListener(
                                InterstitialRevenueListener(
                                    this@BiddingInterstitialMaxMediatorLoader,
                                    placement,
                                    loadFrom,
                                    info,
                                    unitId
                                )
                            )
                            setListener(
                                AdLoadCallback(
                                    placement = placement,
                                    loadFrom = loadFrom,
                                    info = info,
                                    unitId = unitId,
                                    continuation = continuation,
                                    ad = this
                                )
                            )
                        }
                        // Every extra key and value is set before loadAd so that this request
                        // carries them.
                        for (entry in extraParams.params().entries) {
                            ad.setExtraParameter(entry.key, entry.value)
                        }
                        setFloorPrice(ad, floor)
                        // Cleared per floor so that a later read of mediatorError does not hold an
                        // earlier try's error.
                        mediatorError = null
                        ad.loadAd()
                        // Each floor replaces the reference. A failed ad has already been
                        // destroyed by its own callback.
                        interstitialAd = ad
                    }
                    // On success the revenue from the loaded ad's impression data is recorded,
                    // onResult is fed, and the loop stops.
                    if (result is CoroutineResult.Success) {
                        attempt?.let {
                            it.items.add(
                                AttemptItem(
                                    floor, startTime, calendar.c() - startTime,
                                    result.ad.impressionData.revenue
                                )
                            )
                        }
                        onResult(result)
                        break
                    }
                    // A failed floor is recorded with null revenue, and the loop moves on to the
                    // next floor.
                    attempt?.let {
                        it.items.add(AttemptItem(floor, startTime, calendar.c() - startTime, null))
                    }
                }
                // lastError holds the error from the most recent failed floor, or null if none
                // failed.
                mediatorError = lastError
                // Reached after success, interruption or running out of floors, so every path goes
                // through the same cleanup.
                cancelLoad(false)
            }
        }
    }
    /**
     * Cancels loading, logs the attempt, and offers a Failure to onResult. It then returns the
     * current result state cast to an interstitial result.
     */
    override fun cancelLoad(isPause: Boolean): LoaderResult<AdInterstitial> {
        loadJob?.cancel()
        // Logged only when at least one floor was tried. The record is then cleared so that a
        // second call logs nothing.
        attempt?.takeIf { it.items.isNotEmpty() }?.let(attemptLogger::log)
        attempt = null
        // The ad is destroyed and the attempt finish reported only when onResult accepts this
        // Failure or the call is a pause.
        if (onResult(CoroutineResult.Failure(failureMessage(), null)) || isPause) {
            interstitialAd?.apply {
                val log = MaxLog.logger
                if (log.isEnabled) {
                    log.delegate.log(Level.FINE, "MaxMediatorLoader destroy interstitial")
                }
                // The listener is detached before destroy so that no callback reaches this loader
                // afterwards.
                setListener(null)
                destroy()
            }
            interstitialAd = null
            controllerAttemptTracker.onAttemptFinish(biddingMode, errorMessage = mediatorError?.message)
        }
        return resultState.currentValue() as LoaderResult<AdInterstitial>
    }

    private var interstitialAd: MaxInterstitialAd? = null
    private var attempt: AttemptRecord? = null
    private var lastError: MaxError? = null
    private var loadJob: Job? = null

    /**
     * Bridges one ad's MAX load callbacks into the suspended continuation for its floor.
     */
    private inner class AdLoadCallback(
        private val placement: PlacementInfo,
        private val loadFrom: Long,
        private val info: AdFloorInfo,
        private val unitId: String?,
        private val continuation: CancellableContinuation<CoroutineResult>,
        private val ad: MaxInterstitialAd,
    ) : MaxInterstitialListener() {
        /**
         * Builds the ad info and reports the finish with network and revenue. It then wraps
         * everything in a Holder and resumes the loop with Success.
         */
        override fun onAdLoaded(ad: MaxAd) {
            val type = AdType.INTERSTITIAL
            val adInfo = MaxAdInfo.create(
                ad, type, placement, loadFrom,
                calendar.c(), info, unitId
            )
            val resultWrapper = AdResultWrapper(
                adInfo,
                false,
                loggerDi
            )
            val revenue = adInfo.revenue
            controllerAttemptTracker.onAttemptFinish(
                biddingMode,
                adInfo.networkName,
                revenue,
                null,
                info
            )
            val data = Holder(
                adInfo,
                resultWrapper,
                this.ad,
                null,
                calendar
            )
            val waterfallInfo = createWaterfallInfo(ad.waterfall, placement, type, null)
            // MAX revenue is per impression, so it is scaled to a per-thousand floor; for example
            // 0.0025 becomes 2.5.
            val floorInfo = FloorInfo(ad.revenue * 1000.0)
            val result = CoroutineResult.Success(
                data,
                waterfallInfo,
                floorInfo
            )
            // Resumes only while the continuation is still waiting, so a cancelled or already
            // resumed one is left alone.
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }

        /**
         * Saves the error for the loop's final report, then detaches both listeners and destroys
         * this ad before resuming with a Failure.
         */
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            lastError = error
            this.ad.apply {
                setListener(null)
                setRevenueListener(null)
                destroy()
            }
            val message = error.message
            val waterfallInfo = createWaterfallInfo(error.waterfall, placement, AdType.INTERSTITIAL, null)
            val result = CoroutineResult.Failure(message, waterfallInfo)
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }
    }
}
