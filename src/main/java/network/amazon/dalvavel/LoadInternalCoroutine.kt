/*
 * Runs one Amazon interstitial post-bid load. It asks the bidder for a static interstitial bid. On
 * success it builds a DTBAdInterstitial that reports through the shared ListenerProxy, installs an
 * AdLoadListener on that proxy and starts the fetch. The continuation is then resumed later by
 * that listener, not here. On a bid failure the continuation is resumed directly with
 * adapter.error.
 */
package network.amazon.dalvavel

import a6.AdType
import a6.BidResult
import a6.Bidder
import app.interstitial.InterstitialAd
import com.amazon.device.ads.DTBAdInterstitial
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.SDKUtilities
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import na.AdResult
import ua.BidRequest

/**
 * partial suspend 광고 로딩 로직 처리 함수이다.
 * 입찰을 요청한다. 실패시 adapter.error 호출한다.
 * 성공시 가격을 조회하고 interstitial for amazon 광고 fetch 요청한다.
 *
 */
internal suspend fun loadInternalCoroutine(
    adapter: AmazonInterstitialAdapter,
    spotId: String,
    request: BidRequest,
    listenerProxy: ListenerProxy,
    startTime: Long,
    loadingFlag: AtomicBoolean,
    continuation: CancellableContinuation<AdResult<InterstitialAd>>,
) {
    val bidder: Bidder = adapter.bidder
    val adNetworkInfo = DTBAdNetworkInfo(DTBAdNetwork.CUSTOM_MEDIATION)

    when (val result = bidder.requestBid(AdType.INTERSTITIAL_STATIC, spotId, adNetworkInfo)) {
        is BidResult.Success -> {
            val bid = result.bid
            val bidInfo = SDKUtilities.getBidInfo(bid)
            val pricePoint: String? = SDKUtilities.getPricePoint(bid)
            val amazonInterstitial = DTBAdInterstitial(request.context, listenerProxy)
            val pricePointsMap: Map<String, Double> = bidder.pricesProvider()()
            // The price is looked up by the bid's price point string, and a missing or null point
            // falls back to 1.0; for example, a point absent from the provider map yields a price
            // of 1.0.
            val price: Double = pricePointsMap[pricePoint] ?: 1.0

            // The listener must be in place before fetchAd, because the interstitial delivers its
            // callbacks through this proxy.
            listenerProxy.listener = AdLoadListener(
                adapter,
                request,
                price,
                startTime,
                spotId,
                amazonInterstitial,
                listenerProxy,
                loadingFlag,
                continuation
            )
            amazonInterstitial.fetchAd(bidInfo)
        }

        is BidResult.Failure -> {
            val error: AdResult<InterstitialAd> =
                adapter.error(spotId, result.cause.message)
            // Resuming only while the continuation is active skips the error once the request has
            // been cancelled.
            if (continuation.isActive) {
                continuation.resume(error)
            }
        }
    }
}
