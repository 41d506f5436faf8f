package app.rewarded.promo

import app.promo.show.PromoShowTracker

class RewardedPromoSource(val tracker: PromoShowTracker)

/** Shows a promotion in place of a rewarded ad when one is there. */
class RewardedPromoController(val source: RewardedPromoSource) {
    fun canShow(placement: String): Boolean = source.tracker.canShow(placement)
}
