package app.promo

import android.app.Application
import singleton.SingletonHolder

/** The app's own promotions shown in place of ads; there are none to show yet. */
interface PromoApi {
    fun hasPromo(placement: String): Boolean
}

class PromoApiImpl(val application: Application) : PromoApi {
    override fun hasPromo(placement: String): Boolean = false
}

object PromoModule {
    /** Created by the ads module, from its application, before the ads are built. */
    @JvmField
    val holder = SingletonHolder<PromoApi, Application>(::PromoApiImpl)
}
