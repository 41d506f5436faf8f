package a6

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The Amazon ad types the app asks bids for. */
enum class AdType { INTERSTITIAL_STATIC }

/** An Amazon bid request's outcome. */
sealed class BidResult {
    class Success(val bid: DTBAdResponse) : BidResult()

    class Failure(val cause: Throwable) : BidResult()
}

/** Asks Amazon's ads (APS) for bids; the prices of its price points come from the config. */
class Bidder(private val pricePoints: () -> Map<String, Double>) {

    fun pricesProvider(): () -> Map<String, Double> = pricePoints

    suspend fun requestBid(adType: AdType, spotId: String, networkInfo: DTBAdNetworkInfo): BidResult =
        suspendCancellableCoroutine { continuation ->
            val request = DTBAdRequest(networkInfo)
            when (adType) {
                AdType.INTERSTITIAL_STATIC -> request.setSizes(DTBAdSize.DTBInterstitialAdSize(spotId))
            }
            request.loadAd(object : DTBAdCallback {
                override fun onSuccess(response: DTBAdResponse) {
                    if (continuation.isActive) continuation.resume(BidResult.Success(response))
                }

                override fun onFailure(error: AdError) {
                    if (continuation.isActive) continuation.resume(BidResult.Failure(Exception(error.message)))
                }
            })
        }
}
