package com.lorrafen.ads

import android.app.Application
import app.adinfo.provider.AdControllerInfoProvider
import app.ads2.AppDependencies
import app.config.AdsConfigManager
import app.promo.PromoModule
import core.CoreModule
import singleton.SingletonHolder

/**
 * The ads module of the app, created once by the application. Its component, the ads stack
 * (app.ads2.AdsModule), is built on first use from the app's dependencies and the ads config the
 * app has, and registers its controllers with [providers], where the ads API finds them.
 */
class AdsModule private constructor(@JvmField val application: Application) {

    init {
        // The core services start with the app, so its activity tracker sees every activity.
        CoreModule.holder.getOrCreate(application)
    }

    /** The app screen that Unity reported last. */
    var screen: String? = null

    val providers = linkedMapOf(
        AdControllerType.BANNER to AdControllerInfoProvider(),
        AdControllerType.INTERSTITIAL to AdControllerInfoProvider(),
        AdControllerType.REWARDED to AdControllerInfoProvider(),
    )

    val dependencies: AppDependencies by lazy {
        PromoModule.holder.getOrCreate(application)
        TaggedSupplier(this, 0).invoke() as AppDependencies
    }

    val component: app.ads2.AdsModule by lazy {
        app.ads2.AdsModule(dependencies, AdsConfigManager(dependencies.settings), dependencies.settings.current, providers)
    }

    companion object {
        @JvmField
        val holder = SingletonHolder<AdsModule, Application>(::AdsModule)
    }
}
