package app.banner

import ads.banner.BannerContainer
import ads.banner.BannerPosition
import ads.banner.LazyDependencies
import ads.banner.MaxBannerAd
import android.widget.FrameLayout
import app.banner.di.BannerControllerDi
import com.lorrafen.ads.AdType
import com.lorrafen.ads.ImpressionData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The banner controller: it puts a banner strip at the top or bottom of the activity in front and
 * a MAX banner in it, while banners are on and the user has not bought the removal of ads.
 */
class BannerController(private val di: BannerControllerDi) {

    private val states = PublishSubject.create<Any>()
    private val impressionSubject = PublishSubject.create<Any>()

    val stateChanges: Observable<Any> get() = states
    val impressions: Observable<Any> get() = impressionSubject

    private var container: BannerContainer? = null
    private var banner: MaxBannerAd? = null

    private val settings get() = di.dalvaVelDi.settings

    fun enable() = di.toggle.enable()

    fun disable() {
        di.toggle.disable()
        hide()
    }

    fun show(placement: String, position: BannerPosition, offsetPx: Int) {
        if (!di.toggle.isEnabled || settings.removeAdsPurchased) return
        val activity = di.activityTracker.currentActivity ?: return
        activity.runOnUiThread {
            removeBanner()
            val parent = activity.findViewById<FrameLayout>(android.R.id.content) ?: return@runOnUiThread
            val ad = di.dalvaVelManager.adapters.providerDi.mediatorBannerProvider.create(activity, placement)
            val strip = BannerContainer(parent, di.layoutHelper.getBannerSize().height, offsetPx, position, LazyDependencies(), di.config)
            strip.addBanner(ad.getBannerView()!!)
            ad.getStateFlow().s { state ->
                states.onNext(state)
                if (state == 1) impressionSubject.onNext(ImpressionData(AdType.BANNER, ad.getImpressionData().network, ad.getImpressionData().id, 0.0, placement))
            }
            di.placementHolder.placement = placement
            di.loadStats.loads++
            container = strip
            banner = ad
            ad.load()
        }
    }

    /** Takes the banner off the screen, on the UI thread. */
    fun hide() {
        val activity = container?.getContext() as? android.app.Activity ?: return
        activity.runOnUiThread(::removeBanner)
    }

    private fun removeBanner() {
        val ad = banner ?: return
        ad.getBannerView()?.let { view -> (view.parent as? android.view.ViewGroup)?.removeView(view) }
        ad.destroy()
        banner = null
        container = null
        di.placementHolder.placement = null
    }

    /** The banner's height in pixels, fitted under [availableHeight] when one is given. */
    fun height(availableHeight: Int?): Int {
        val context = di.activityTracker.currentActivity ?: di.layoutHelper.contextHolder.context as android.content.ContextWrapper
        return di.layoutHelper.calculateAdaptiveHeight(context, availableHeight)
    }
}
