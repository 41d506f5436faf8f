/*
 * Builds a MAX banner for an activity and placement. It reads the banner ad unit id from the
 * mediator's current wrapper config, so a banner made after MediatorAdapter.applyConfig uses the
 * new unit.
 */
package app.mediator.banner

import ads.banner.MaxBannerAd
import app.banner.info.BannerInfoFactory
import app.core.AdsStorage
import app.core.EventRelay
import app.mediation.MediationSettings
import app.mediator.MediatorAdapter
import app.settings.AdsSettings
import com.applovin.mediation.ads.MaxAdView
import com.moloco.sdk.internal.scheduling.a_2
import android.app.Activity

/** Makes the mediator's banners: a MAX banner view for the banner ad unit. */
class MediatorBannerProvider(
    val mediationSettings: MediationSettings,
    val settings: AdsSettings,
    val scheduler: a_2,
    val infoFactory: BannerInfoFactory,
    val mediatorAdapter: MediatorAdapter,
    val stateRelay: EventRelay<Any>,
    val storage: AdsStorage,
) {
    internal fun create(activity: Activity, placement: String): MaxBannerAd {
        val adUnitId = mediatorAdapter.sdk.config.maxConfig.bannerConfig().adUnitId
        // Each banner gets a fresh id from the info factory's generator. It also gets this
        // provider's scheduler and the mediator's SDK wrapper.
        return MaxBannerAd(MaxAdView(adUnitId, activity), placement, infoFactory.idGenerator.next(), scheduler, mediatorAdapter.sdk)
    }
}
