/*
 * Ties a MaxAdView to BannerAdBase: init makes this object the view's ad and revenue listener, so
 * MAX callbacks drive the banner's states and reports. Construct it, then call load.
 */
package ads.banner

import ads.banner.logger.BannerLogger
import ads.max.adapter.AppLovinInitializer
import ads.max.adapter.MaxAdInfo
import android.view.View
import androidx.core.view.isVisible
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.AdType
import com.lorrafen.ads.ImpressionData
import com.moloco.sdk.internal.scheduling.a_2
import f5.CustomFloor
import r1.AdIdentifier

/**
 * A MAX banner: its view shows once loaded (SHOWING), a click makes it CLICKED, and each paid
 * impression is reported with its revenue.
 */
internal class MaxBannerAd(
    private val view: MaxAdView,
    private val placement: String,
    private val id: AdIdentifier,
    private val calendar: a_2,
    private val sdk: AppLovinInitializer,
) : BannerAdBase(ImpressionData(AdType.BANNER, AdNetwork.Applovin, id, 0.0, placement), BannerLogger("[Banner]")),
    MaxAdViewAdListener, MaxAdRevenueListener {

    /**
     * Read once at construction, so both the logged load time and each impression's start time are
     * measured from here, not from load().
     */
    private val requestTime = calendar.c()

    /**
     * The placement and listeners are set before load() can be called, so the view's first
     * callbacks reach this object.
     */
    init {
        view.setPlacement(placement)
        view.setListener(this)
        view.setRevenueListener(this)
    }

    fun load() = view.loadAd()

    override fun createBannerView(): View = view

    override fun onAdLoaded(ad: MaxAd) {
        logElapsed(calendar.c() - requestTime)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        view.isVisible = true
        transitionTo(1)
    }

    override fun onAdClicked(ad: MaxAd) {
        transitionTo(2)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        // Each paid impression pairs a fresh calendar.c() reading with the construction-time
        // start, and uses CustomFloor.EMPTY and the ad's own unit id.
        sdk.reportImpression(MaxAdInfo.create(ad, AdType.BANNER, id, requestTime, calendar.c(), CustomFloor.EMPTY, ad.adUnitId), null)
    }

    /**
     * Destroys the MAX view first, then runs BannerAdBase's destroy.
     */
    override fun destroy() {
        view.destroy()
        super.destroy()
    }

    /**
     * These callbacks, load failures among them, leave the banner's state as it is.
     */
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
    override fun onAdExpanded(ad: MaxAd) {}
    override fun onAdCollapsed(ad: MaxAd) {}
}
