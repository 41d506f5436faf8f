/*
 * Wraps a LevelPlay interstitial as an InterstitialImpl. Construction attaches a
 * LevelPlayInterstitialListener that mirrors SDK events into this adapter. show lets the base
 * check run before asking the SDK to display, and destroy detaches the listener before the base
 * cleanup.
 */
package network.levelplay.interstitial

import android.app.Activity
import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import com.moloco.sdk.internal.scheduling.a_2
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd
import d4.AdListenerProxy
import r1.AdInfo
import z7.LevelPlayAd

/**
 * LevelPlay interstitial ad adapter.
 */
internal class LevelPlayInterstitialAdapter(
    var ad: LevelPlayAd,
    proxy: AdListenerProxy,
    val levelPlayAd: LevelPlayInterstitialAd,
    val calendar: a_2,
) : InterstitialImpl(ad, proxy) {

    init {
        levelPlayAd.setListener(LevelPlayInterstitialListener(this, proxy))
    }

    override fun show(activity: Activity, placement: String): Boolean {
        // super.show runs first; the SDK displays only when it returns true and the ad is ready,
        // otherwise show returns false.
        if (super.show(activity, placement) && levelPlayAd.isAdReady) {
            levelPlayAd.showAd(activity, placement)
            return true
        }
        return false
    }

    override fun destroy() {
        levelPlayAd.setListener(null)
        super.destroy()
    }

    /**
     * This returns the current ad, which onAdInfoChanged may have replaced since loading.
     */
    override fun getAdInfo(): AdInfo = ad
}
