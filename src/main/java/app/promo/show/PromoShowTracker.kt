package app.promo.show

import app.promo.PromoApi
import app.session.SessionTracker
import com.moloco.sdk.internal.scheduling.a_2

/** Whether a promotion may show in place of an ad at a placement. */
class PromoShowTracker(val api: PromoApi, val scheduler: a_2, val sessionTracker: SessionTracker) {
    fun canShow(placement: String): Boolean = api.hasPromo(placement)
}
