package app.promo.show

import app.promo.PromoApi
import app.session.SessionTracker
import com.moloco.sdk.internal.scheduling.a_2

/** Follows the promotions shown in place of ads. */
class PromoShowTracker(val api: PromoApi, val scheduler: a_2, val sessionTracker: SessionTracker)
