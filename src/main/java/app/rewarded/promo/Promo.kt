package app.rewarded.promo

import app.promo.show.PromoShowTracker

class RewardedPromoSource(val tracker: PromoShowTracker)

/** The promotions that may show in place of rewarded ads. */
class RewardedPromoController(val source: RewardedPromoSource)
