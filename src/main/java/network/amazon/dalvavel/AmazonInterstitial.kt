/*
 * Wraps a loaded Amazon interstitial in the app's interstitial type, and a listener maps the SDK's
 * callbacks onto numbered states. The interstitial field must be set before show can succeed, and
 * destroy clears it.
 */
package network.amazon.dalvavel

import android.app.Activity
import android.view.View
import com.amazon.device.ads.DTBAdInterstitial
import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import d4.AdListenerProxy
import r1.AdInfo

/** A loaded Amazon interstitial; shown through Amazon's SDK. */
internal class AmazonInterstitial(info: AdInfo, adData: AdListenerProxy) : InterstitialImpl(info, adData) {
    var interstitial: DTBAdInterstitial? = null

    override fun show(activity: Activity, placement: String): Boolean {
        // If there is no Amazon ad, or the base show refuses, nothing is shown and the result is
        // false.
        val ad = interstitial ?: return false
        if (!super.show(activity, placement)) return false
        ad.show()
        return true
    }

    override fun destroy() {
        // The reference is dropped before the base cleanup, so any later show returns false.
        interstitial = null
        super.destroy()
    }
}

/** Turns a shown Amazon interstitial's events into its states. */
internal class AmazonInterstitialListener(private val ad: AmazonInterstitial) : DtbAdListener() {
    override fun onAdOpen(view: View?) = ad.setState(3)

    override fun onAdFailed(view: View?) = ad.setState(4)

    override fun onAdClicked(view: View?) = ad.setState(5)

    override fun onAdClosed(view: View?) = ad.setState(6)
}
