package app.interstitial.promo

import app.config.AdsConfig
import app.promo.show.PromoShowTracker
import app.session.SessionTracker
import app.settings.AdsSettings

class InterstitialPromoSource(val tracker: PromoShowTracker)

/** Shows a promotion in place of an interstitial when its config is on and one is there. */
class InterstitialPromoController(val config: AdsConfig.PromoConfig, val source: InterstitialPromoSource, val sessionTracker: SessionTracker, val settings: AdsSettings) {
    fun canShow(placement: String): Boolean = config.isEnabled() && source.tracker.canShow(placement)
}
