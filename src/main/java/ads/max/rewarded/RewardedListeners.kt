package ads.max.rewarded

import ads.max.adapter.MaxAdInfo
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import amazon.AmazonBid
import com.lorrafen.ads.AdType
import f5.CustomFloor
import r1.AdIdentifier

/** A MAX rewarded listener that ignores every callback its subclass does not take. */
open class BaseMaxAdListener : MaxRewardedAdListener {
    override fun onAdLoaded(maxAd: MaxAd) {}
    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {}
}

/** Reports a rewarded ad's paid impression: its check and revenue events. */
internal class RewardedRevenueListener(
    private val loader: MainRewardedMaxMediatorLoader,
    private val id: AdIdentifier,
    private val startTime: Long,
    private val floor: CustomFloor,
    private val bidId: String?,
) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        val info = MaxAdInfo.create(ad, AdType.REWARDED, id, startTime, System.currentTimeMillis(), floor, bidId)
        loader.maxWrapper.reportImpression(info, null)
    }
}

/** Amazon's bid for a rewarded load; the app's Amazon bidding is not joined, so there is none. */
class AmazonRewardedLoader {
    suspend fun loadBid(): AmazonBid? = null
}
