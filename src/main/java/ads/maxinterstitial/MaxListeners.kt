package ads.maxinterstitial

import ads.max.adapter.MaxAdInfo
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.lorrafen.ads.AdType
import f5.CustomFloor
import r1.AdIdentifier

/** A MAX ad listener that ignores every callback its subclass does not take. */
open class MaxAdListenerAdapter : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {}
    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
}

typealias MaxInterstitialListener = MaxAdListenerAdapter

/** The loaded interstitial of a bidding load: the same as the waterfall's controller. */
internal typealias Holder = MaxInterstitialController

/** Reports a waterfall interstitial's paid impression: its check and revenue events. */
class MaxRevenueListener(
    private val loader: MaxMediatorLoader,
    private val id: AdIdentifier,
    private val startTime: Long,
    private val floor: CustomFloor,
    private val adUnitId: String?,
) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        val info = MaxAdInfo.create(ad, AdType.INTERSTITIAL, id, startTime, loader.calendar.currentTimeMillis(), floor, adUnitId)
        loader.sdkProvider.reportImpression(info, null)
    }
}

/** Reports a bidding interstitial's paid impression: its check and revenue events. */
internal class InterstitialRevenueListener(
    private val loader: BiddingInterstitialMaxMediatorLoader,
    private val id: AdIdentifier,
    private val startTime: Long,
    private val floor: CustomFloor,
    private val adUnitId: String?,
) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        val info = MaxAdInfo.create(ad, AdType.INTERSTITIAL, id, startTime, System.currentTimeMillis(), floor, adUnitId)
        loader.config.reportImpression(info, null)
    }
}

/** Amazon's bid for an interstitial load; the app's Amazon bidding is not joined, so there is none. */
class AmazonLoader {
    suspend fun awaitBid(): Any? = null
}
