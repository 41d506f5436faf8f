/*
 * Wraps a loaded MaxRewardedAd as a RewardedImpl that can be shown and destroyed. Its init
 * installs RewardedAdListener, which updates adInfo and the state as display callbacks arrive.
 * show and destroy both work through the nullable maxRewardedAd, so after destroy the controller
 * can no longer show.
 */
package ads.max.rewarded

import android.app.Activity
import adinfo.AdInfo
import ads.max.adapter.MaxAdInfo
import ceiling.PriceCeilingListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.lorrafen.ads.controller.rewarded.RewardedImpl
import session.SessionTracker
import wrapper.AdWrapper

internal class MaxRewardedController(
    adInfo: MaxAdInfo,
    adWrapper: AdWrapper,
    sessionTracker: SessionTracker,
    maxRewardedAd: MaxRewardedAd,
    rewardCallback: PriceCeilingListener?,
    calendar: com.moloco.sdk.internal.scheduling.a_2,
) : RewardedImpl(
    adInfo = adInfo,
    adWrapper = adWrapper,
    sessionTracker = sessionTracker,
) {
    override val available: Boolean = true

    /**
     * RewardedAdListener replaces this when the displayed ad's info differs, and getAdInfo returns
     * the current value.
     */
    var adInfo: MaxAdInfo = adInfo
        internal set(value) {
            field = value
        }

    private var maxRewardedAd: MaxRewardedAd? = maxRewardedAd
        set(value) {
            field = value
        }

    internal val calendar: com.moloco.sdk.internal.scheduling.a_2 = calendar

    init {
        maxRewardedAd.setListener(
            RewardedAdListener(
                controller = this,
                adWrapper = adWrapper,
                rewardCallback = rewardCallback,
            )
        )
    }

    override fun getAdInfo(): AdInfo {
        return adInfo
    }

    override fun show(
        activity: Activity,
        placement: String,
    ): Boolean {
        // Shows only when the ad still exists and isReady is true; super.show runs only after
        // isReady passes, and a false result from it also blocks the show. After destroy this
        // always returns false.
        return maxRewardedAd?.takeIf { it.isReady && super.show(activity, placement) }
            ?.let {
                it.showAd(placement, activity)
                true
            }
            ?: false
    }

    override fun destroy() {
        // The listener is cleared before destroy so no display callback reaches a destroyed
        // controller.
        maxRewardedAd?.apply {
            setListener(null)
            destroy()
        }
        maxRewardedAd = null
        super.destroy()
    }
}
