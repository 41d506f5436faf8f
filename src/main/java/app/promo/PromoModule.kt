package app.promo

import android.app.Application
import singleton.SingletonHolder

/** The app's own promotions shown in place of ads. */
interface PromoApi

class PromoApiImpl(val application: Application) : PromoApi

object PromoModule {
    /** Created by the ads module, from its application, before the ads are built. */
    @JvmField
    val holder = SingletonHolder<PromoApi, Application>(::PromoApiImpl)
}
