package network.amazon.dalvavel

import android.view.View
import com.amazon.device.ads.DTBAdInterstitialListener

/** An Amazon interstitial listener whose events are all ignored unless a subclass takes them. */
internal abstract class DtbAdListener : DTBAdInterstitialListener {
    override fun onAdLoaded(view: View?) {}

    override fun onAdFailed(view: View?) {}

    override fun onAdOpen(view: View?) {}

    override fun onAdClicked(view: View?) {}

    override fun onAdClosed(view: View?) {}
}

/** Passes an Amazon interstitial's events to the listener of the moment (none: dropped). */
internal class ListenerProxy : DTBAdInterstitialListener {
    @Volatile
    var listener: DtbAdListener? = null

    override fun onAdLoaded(view: View?) { listener?.onAdLoaded(view) }

    override fun onAdFailed(view: View?) { listener?.onAdFailed(view) }

    override fun onAdOpen(view: View?) { listener?.onAdOpen(view) }

    override fun onAdClicked(view: View?) { listener?.onAdClicked(view) }

    override fun onAdClosed(view: View?) { listener?.onAdClosed(view) }
}
