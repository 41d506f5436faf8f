/*
 * Receives the Amazon SDK's fetch outcome through the ListenerProxy and turns it into the
 * suspended load's result. On load it builds ad info carrying the bid price and wraps the fetched
 * DTBAdInterstitial in an AmazonInterstitial. It then hands the proxy to that ad's listener and
 * resumes with adapter.success. On failure it resumes with adapter.error.
 */
package network.amazon.dalvavel

import android.view.View
import app.interstitial.InterstitialAd
import com.amazon.device.ads.DTBAdInterstitial
import d4.AdListenerProxy
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import na.AdResult
import r1.AdInfoImpl
import ua.BidRequest

/**
 * interstitial for amazon 광고 로딩 리스너 객체이다.
 * 광고 로딩 실패시 adapter.error 호출한다.
 * 성공시 adapter.success 호출하고 AmazonInterstitial 객체 생성하여 반환한다.
 */
internal class AdLoadListener(
    val adapter: AmazonInterstitialAdapter,
    val request: BidRequest,
    val price: Double,
    val startTime: Long,
    val spotId: String,
    val interstitial: DTBAdInterstitial,
    val listenerProxy: ListenerProxy,
    val loadingFlag: AtomicBoolean,
    val continuation: CancellableContinuation<AdResult<InterstitialAd>>
) : DtbAdListener() {

    override fun onAdLoaded(view: View?) {
        val adInfo = AdInfoImpl(
            adapter.config,
            request.info,
            price,
            startTime,
            adapter.clock.c(),
            adapter.network.adNetwork,
            spotId
        )
        val adData = AdListenerProxy(
            adInfo,
            true,
            adapter.analytics
        )
        val ad = AmazonInterstitial(adInfo, adData).apply {
            this.interstitial = this@AdLoadListener.interstitial
        }
        // After this swap, later events from the same DTBAdInterstitial go to the created ad
        // instead of this loader.
        listenerProxy.listener = AmazonInterstitialListener(ad)
        val result: AdResult<InterstitialAd> =
            adapter.success(spotId, price, ad)
        // Clearing the flag before resuming tells AdLoadCancelHandler the load finished, so a
        // later cancellation leaves the proxy's listener in place; onAdFailed leaves the flag set.
        loadingFlag.set(false)
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    override fun onAdFailed(view: View?) {
        val error: AdResult<InterstitialAd> =
            adapter.error(spotId, "Amazon PosBid onAdFailed")
        if (continuation.isActive) {
            continuation.resume(error)
        }
    }
}
