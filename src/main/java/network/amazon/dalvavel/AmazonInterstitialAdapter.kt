/*
 * Turns Amazon interstitial post-bid loading into a suspending call. loadInternal checks the ad
 * unit, then suspends on a cancellable continuation and launches the bid-and-fetch work in
 * AdsScope. That work and AdLoadListener resume the continuation with the result.
 * AdLoadCancelHandler, registered for cancellation, stops the work. Each call creates its own
 * loading flag and ListenerProxy, which all three share so they agree on whether the load
 * finished.
 */
package network.amazon.dalvavel

import app.interstitial.InterstitialAd
import com.lorrafen.ads.PriceFloor
import i6.AmazonInterstitialModule
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import na.AdRequest
import na.AdResult
import s4.AdsScope
import ua.BidRequest
import ua.DalvaVelAdapter
import va.AmazonLog
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level

/**
 * Amazon interstitial ad loading adapter
 */
internal class AmazonInterstitialAdapter(dependency: AmazonInterstitialModule) :
    DalvaVelAdapter<String, AmazonDalvaVelNetwork>(
        dependency.wrapper,
        dependency.common.analytics.calendar
    ) {
    val bidder = dependency.wrapper.bidder
    val analytics = dependency.common.analytics

    override suspend fun loadInternal(
        adUnit: Pair<PriceFloor, String>?,
        request: AdRequest,
        startTime: Long
    ): AdResult<InterstitialAd> {
        // The request must be a BidRequest; any other AdRequest makes this cast throw.
        val bidRequest = request as BidRequest
        // A null ad unit returns an error with an empty spot id before any logging or launch.
        if (adUnit == null) {
            return this.error(
                "",
                "Unable to serve ad due to missing adUnit."
            )
        }
        // The pair holds the price floor, used here only for logging, and the spot id used for the
        // bid.
        val priceFloor = adUnit.first.value
        val spotId = adUnit.second

        val level = Level.CONFIG
        if (AmazonLog.isEnabled) {
            AmazonLog.logger.log(
                level,
                "[AmazonInterstitial] process request with priceFloor $priceFloor & spotId: $spotId"
            )
        }

        return suspendCancellableCoroutine { continuation: CancellableContinuation<AdResult<InterstitialAd>> ->
            val loadingFlag = AtomicBoolean(true)
            val listenerProxy = ListenerProxy()

            // load in a separate coroutine of the ads scope
            val handle = AdsScope.launch {
                loadInternalCoroutine(
                    this@AmazonInterstitialAdapter,
                    spotId,
                    bidRequest,
                    listenerProxy,
                    startTime,
                    loadingFlag,
                    continuation
                )
            }
            // The handler is registered after launch because it needs the job handle to cancel.
            continuation.invokeOnCancellation(
                AdLoadCancelHandler(
                    handle,
                    this@AmazonInterstitialAdapter,
                    loadingFlag,
                    listenerProxy
                )
            )
        }
    }

}
