/*
 * Wraps a loaded MAX interstitial as an InterstitialImpl. On construction it replaces the ad's
 * listener with one that maps display, display failure, hide and click events to setState calls.
 * On display it rebuilds the ad info and swaps it into both the controller and the presenter when
 * it differs. show and destroy both go through the nullable ad field, so after destroy, show
 * returns false.
 */
package ads.maxinterstitial

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.lorrafen.ads.AdType
import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import com.moloco.sdk.internal.scheduling.Calendar
import ads.max.adapter.MaxAdInfo
import ads.max.adapter.isSameAdInfo
import adwrapper.AdWrapperImpl
import impression.AdInfo
import priceceiling.PriceCeilingListener

class MaxInterstitialController(
    private var info: MaxAdInfo,
    presenter: AdWrapperImpl,
    ad: MaxInterstitialAd,
    externalListener: PriceCeilingListener?,
    private val calendar: Calendar
) : InterstitialImpl(info, presenter) {

    private var ad: MaxInterstitialAd? = ad

    override fun isMediatorAd(): Boolean {
        return true
    }

    override fun getAdInfo(): AdInfo = info

    init {
        ad.setListener(object : MaxAdListenerAdapter() {

            override fun onAdDisplayed(ad: MaxAd) {
                // refresh the ad info with the data known at display time
                val currentTimeMillis = calendar.currentTimeMillis()
                val oldInfo = info
                // The load-time fields are carried over from the old info; only the ad data and
                // the display timestamp are new.
                val newInfo = MaxAdInfo.Factory.create(
                    ad,
                    oldInfo.adType,
                    oldInfo.impressionId,
                    oldInfo.loadStartTimestamp,
                    currentTimeMillis,
                    oldInfo.customFloor,
                    oldInfo.adUnitId
                )

                if (!isSameAdInfo(newInfo, oldInfo)) {
                    info = newInfo
                    presenter.adInfo = newInfo
                }

                setState(3)
                // The ceiling listener is null when bidding was enabled at load, so no impression
                // is reported in that case.
                externalListener?.onImpression(AdType.INTERSTITIAL)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                setState(4)
            }

            override fun onAdHidden(ad: MaxAd) {
                setState(6)
            }

            override fun onAdClicked(ad: MaxAd) {
                setState(5)
            }
        })
    }

    override fun show(activity: Activity, unitId: String): Boolean {
        val ad = ad
        // super.show runs only when the ad is ready, and showAd runs only when super.show returns
        // true.
        return if (ad != null && ad.isReady && super.show(activity, unitId)) {
            ad.showAd(unitId, activity)
            true
        } else false
    }

    override fun destroy() {
        ad?.apply {
            setListener(null)
            destroy()
        }
        ad = null

        super.destroy()
    }
}
