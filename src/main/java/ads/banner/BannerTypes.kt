package ads.banner

import android.view.Gravity
import android.view.View
import com.lorrafen.ads.AdsModule
import com.lorrafen.ads.ImpressionData

/** Where the banner strip sits on the screen. */
enum class BannerPosition(val gravity: Int) {
    TOP(Gravity.TOP or Gravity.CENTER_HORIZONTAL),
    BOTTOM(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL);

    companion object {
        /** "top" or "bottom", in any case; anything else is the bottom. */
        @JvmStatic
        fun parse(position: String?): BannerPosition = if (position.equals("top", ignoreCase = true)) TOP else BOTTOM
    }
}

/** Builds what a banner container needs once it is on screen: the current banner config. */
internal class DependencyFactory {
    fun configService(): ads.banner.config.BannerConfig =
        AdsModule.holder.get().dependencies.settings.current.bannerConfig()
}

/** A loaded banner ad. */
internal interface BannerAd2 {
    fun logElapsed(elapsedTime: Long)
    fun getStateFlow(): hu.n_2<Int>
    fun destroy()
    fun getImpressionData(): ImpressionData
    fun getBannerView(): View?
    fun isExpandable(): Boolean
    fun getAdSize(adConfig: ads.banner.size.BannerSizeConfig): ads.banner.size.BannerSizeType
    fun isShowing(): Boolean
    fun isCached(): Boolean
    fun isPaused(): Boolean
}
