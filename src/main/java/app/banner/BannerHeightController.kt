/*
 * Decides banner dimensions, choosing between a fixed size from resources and Google's anchored
 * adaptive size based on two adaptive flags from BannerConfig. calculateAdaptiveHeight computes a
 * size once and stores it in cachedSize, which resolveSize and getAdSize then reuse, so their
 * results depend on whether it has already run. The adaptive paths read contextHolder.context,
 * which must be assigned before they run. Constructing the controller registers it in
 * AdSizeRegistry.
 */
package app.banner

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

import app.adsize.AdSizeRegistry
import app.bannerconfig.BannerConfig
import app.bannerlog.BannerLog
import app.screen.isTablet
import app.units.dpToPx
import app.units.screenWidthPx
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.AdProvider
import com.lorrafen.coloring.book.R
import com.google.android.gms.ads.AdSize

import java.util.logging.Level

import kotlin.math.roundToInt

// Adaptive type codes: 1 = fixed size, 2 = Google adaptive size, 3 = adaptive size scaled down to maxHeight
class BannerHeightController(
    settings: BannerConfig,
    val resources: Resources,
    val contextHolder: BannerContextHolder
) : BannerSizeProvider {

    val dalvaVelEnabled: Boolean = settings.dalvaVel().adaptiveEnabled
    val mediatorEnabled: Boolean = settings.mediator().isAdaptiveEnabled()
    /**
     * True when either group is enabled; getBannerSize and calculateAdaptiveHeight use this, while
     * getAdSize checks per provider.
     */
    val adaptiveEnabled: Boolean = dalvaVelEnabled || mediatorEnabled
    val dalvaVelNetworks: Set<AdNetwork> = setOf(AdNetwork.AdMobDalvaVel, AdNetwork.GoogleAdManagerDalvaVel)
    val bannerNetworks: Set<AdNetwork> = setOf(AdNetwork.AdMob, AdNetwork.GoogleAdManager)

    /**
     * Null until calculateAdaptiveHeight runs; no method here clears it, so the first computed
     * size sticks.
     */
    var cachedSize: EasyBannerSize? = null

    init {
        // Assigns this instance as the registry's provider during construction.
        AdSizeRegistry.provider = this
    }

    /**
     * Maps by enum ordinal: 1 and 2 follow mediatorEnabled, 0 and 3 follow dalvaVelEnabled.
     * Reordering AdProvider changes this mapping, and any other ordinal throws.
     */
    override fun isAdaptiveAllowed(adapter: AdProvider): Boolean {
        return when (adapter.ordinal) {
            1, 2 -> mediatorEnabled
            0, 3 -> dalvaVelEnabled
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getBannerSize(): EasyBannerSize {
        val adaptiveAllowed: () -> Boolean = { adaptiveEnabled }
        return resolveSize(adaptiveAllowed)
    }

    override fun getAdSize(context: Context, adapter: AdProvider): AdSize {
        val size = when {
            // Tablets always get LEADERBOARD, before the adaptive check is considered.
            context.isTablet() -> AdSize.LEADERBOARD
            isAdaptiveAllowed(adapter) -> {
                // Converts pixels to dp with the system density, e.g. 1080 px / 2.75 = 392.7,
                // truncated to 392 for the adaptive request.
                val calculatedWidth = (cachedSize?.width ?: resources.displayMetrics.widthPixels) / Resources.getSystem().displayMetrics.density
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(contextHolder.context, calculatedWidth.toInt())
            }

            else -> AdSize.BANNER
        }
        val log = BannerLog
        if (log.enabled) {
            log.logger.log(Level.FINE, "[BannerHeightController] Google adaptive size calculated: $size")
        }
        return size
    }

    fun resolveSize(adaptiveAllowed: () -> Boolean): EasyBannerSize {
        val cached = cachedSize
        return when {
            // The cached size is used only when the supplied check passes; it may itself be the
            // fixed type 1 size if adaptive was off when it was computed.
            adaptiveAllowed() && cached != null -> cached
            else -> EasyBannerSize(
                resources.getDimensionPixelSize(R.dimen.easy_banner_width),
                resources.getDimensionPixelSize(R.dimen.easy_banner_height),
                1
            )
        }
    }

    fun calculateAdaptiveHeight(context: ContextWrapper, maxHeight: Int?): Int {
        val cachedHeight = cachedSize?.height
        // The cached height wins, so maxHeight is ignored on every call after the first.
        if (cachedHeight != null) return cachedHeight

        val width = (screenWidthPx(context) / Resources.getSystem().displayMetrics.density).toInt()
        val adaptiveSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(contextHolder.context, width)
        val maxAdaptiveHeight = dpToPx(adaptiveSize.height)
        val maxAdaptiveWidth = dpToPx(adaptiveSize.width)

        val calculatedSize: EasyBannerSize = when {
            !adaptiveEnabled -> EasyBannerSize(
                resources.getDimensionPixelSize(R.dimen.easy_banner_width),
                resources.getDimensionPixelSize(R.dimen.easy_banner_height),
                1
            )

            // A null maxHeight means no limit, giving the full adaptive size, type 2.
            maxHeight == null || maxHeight >= maxAdaptiveHeight -> {
                EasyBannerSize(
                    maxAdaptiveWidth,
                    maxAdaptiveHeight,
                    2
                )
            }

            // Scales width by the adaptive aspect ratio, e.g. 1080x150 with maxHeight 120 gives
            // 1080/150 = 7.2 and width 864, type 3; a maxHeight at or below the fixed height falls
            // to the fixed size.
            maxHeight > resources.getDimensionPixelSize(R.dimen.easy_banner_height) -> {
                val widthCorrectionKoef = (maxAdaptiveWidth.toDouble() / maxAdaptiveHeight)
                val calculatedWidth = (maxHeight * widthCorrectionKoef).roundToInt()
                EasyBannerSize(
                    calculatedWidth,
                    maxHeight,
                    3
                )
            }

            else -> EasyBannerSize(
                resources.getDimensionPixelSize(R.dimen.easy_banner_width),
                resources.getDimensionPixelSize(R.dimen.easy_banner_height),
                1
            )
        }
        // Stored whichever branch was chosen, including the fixed fallback.
        cachedSize = calculatedSize
        val log = BannerLog
        if (log.enabled) {
            log.logger.log(
                Level.FINE,
                "[BannerHeightController] adaptive height calculated(maxHeight=$maxHeight, adaptiveEnabled=$adaptiveEnabled): ${calculatedSize.width}x${calculatedSize.height}; rawAdaptiveHeight = ${maxAdaptiveHeight}px"
            )
        }
        return calculatedSize.height
    }

}
