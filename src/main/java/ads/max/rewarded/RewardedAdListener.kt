/*
 * Receives display-phase callbacks of a loaded MAX rewarded ad and turns each into a numeric state
 * on MaxRewardedController. MaxRewardedController installs it in its init, replacing the load
 * listener. On display it refreshes the ad info held by both the controller and the AdWrapper,
 * then reports the impression to the optional price ceiling listener.
 */
package ads.max.rewarded

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import ads.max.adapter.MaxAdInfo
import ads.max.adapter.isSame
import ceiling.PriceCeilingListener
import com.lorrafen.ads.AdType
import wrapper.AdWrapper

/**
 * Updates ad wrapper and fire events for controller.
 */
internal class RewardedAdListener(
    private val controller: MaxRewardedController,
    private val adWrapper: AdWrapper,
    private val rewardCallback: PriceCeilingListener?,
) : BaseMaxAdListener() {
    override fun onAdClicked(ad: MaxAd) {
        controller.setState(5)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        controller.setState(4)
    }

    /**
     * The info is rebuilt from the displayed ad, keeping the original callback, start time, floor
     * and bid id. It replaces the old info in the controller and wrapper only when isSame reports
     * a difference, so the two always hold the same info.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        val adInfo = controller.adInfo
        val updatedAdInfo = MaxAdInfo.create(
            adType = adInfo.adType,
            ad = ad,
            callback = adInfo.callback,
            startTime = adInfo.startTime,
            loadTime = controller.calendar.c(),
            customFloor = adInfo.customFloor,
            externalBidId = adInfo.externalBidId,
        )

        if (!updatedAdInfo.isSame(adInfo)) {
            controller.adInfo = updatedAdInfo
            adWrapper.adInfo = updatedAdInfo
        }

        controller.setState(3)
        // Runs only when a ceiling listener was passed in, which the loader does only with bidding
        // off.
        rewardCallback?.onImpression(AdType.REWARDED)
    }

    override fun onAdHidden(ad: MaxAd) {
        controller.setState(7)
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        controller.setState(6)
    }
}
