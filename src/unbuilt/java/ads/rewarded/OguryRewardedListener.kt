/*
 * Four callbacks become numeric states on the wrapped ad: impression 3, click 5, reward 6, close
 * 7. Callbacks not overridden here keep BaseRewardedListener's behaviour.
 */
package ads.rewarded

import com.ogury.ad.OguryReward
import com.ogury.ad.OguryRewardedAd

/** Reports Ogury rewarded callbacks to the ad as state changes. */
class OguryRewardedListener(
    private val callback: OguryRewardedAdImpl,
) : BaseRewardedListener() {
    override fun onAdClicked(ad: OguryRewardedAd) {
        callback.setState(5)
    }

    override fun onAdClosed(ad: OguryRewardedAd) {
        callback.setState(7)
    }

    override fun onAdImpression(ad: OguryRewardedAd) {
        callback.setState(3)
    }

    override fun onAdRewarded(ad: OguryRewardedAd, reward: OguryReward) {
        callback.setState(6)
    }
}
