package app.banner

import app.adsize.AdSizeProvider
import com.lorrafen.ads.AdProvider

/**
 * Adds the app's own banner size and a per-provider adaptive check.
 */
interface BannerSizeProvider : AdSizeProvider {
    fun getBannerSize(): EasyBannerSize
    fun isAdaptiveAllowed(adapter: AdProvider): Boolean
}
