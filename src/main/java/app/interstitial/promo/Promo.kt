package app.interstitial.promo

import app.config.AdsConfig
import app.promo.show.PromoShowTracker
import app.session.SessionTracker
import app.settings.AdsSettings

class InterstitialPromoSource(val tracker: PromoShowTracker)

/** The promotions that may show in place of interstitials. */
class InterstitialPromoController(val config: AdsConfig.PromoConfig, val source: InterstitialPromoSource, val sessionTracker: SessionTracker, val settings: AdsSettings)
