/*
 * Immutable AdMob ad settings holding one DalvaVel config per ad format, exposed through the
 * AdMobConfig accessors; adNetwork is always AdMob.
 */
package app.admob

import app.dalvavel.NativeDalvaVelConfig
import app.dalvavel.DalvaVelConfig
import app.dalvavel.DalvaVelConfigImpl
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.AdProvider
import com.lorrafen.ads.AdType

data class AdMobConfigImpl(
    override val isEnabled: Boolean,
    val dalvaVelBannerConfig: DalvaVelConfigImpl,
    val dalvaVelNativeBannerConfig: NativeDalvaVelConfig,
    val dalvaVelInterstitialConfig: DalvaVelConfigImpl,
    val dalvaVelRewardedConfig: DalvaVelConfigImpl
) : AdMobConfig {
    override val adNetwork: AdNetwork
        get() = AdNetwork.AdMob

    override fun bannerDalvaVel(): DalvaVelConfig = dalvaVelBannerConfig

    override fun nativeBannerDalvaVel(): NativeDalvaVelConfig = dalvaVelNativeBannerConfig

    override fun interstitialDalvaVel(): DalvaVelConfig = dalvaVelInterstitialConfig

    override fun rewardedDalvaVel(): DalvaVelConfig = dalvaVelRewardedConfig

    override fun isDalvaVelEnabled(adType: AdType, bannerType: AdProvider): Boolean {
        // Chooses by AdType ordinal: 0 is enabled if either the banner or the native banner config
        // is, 1 follows interstitial, 2 follows rewarded, and any other ordinal throws, so
        // reordering AdType changes the result.
        return when (adType.ordinal) {
            0 -> dalvaVelBannerConfig.isEnabled || dalvaVelNativeBannerConfig.isEnabled
            1 -> dalvaVelInterstitialConfig.isEnabled
            2 -> dalvaVelRewardedConfig.isEnabled
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
