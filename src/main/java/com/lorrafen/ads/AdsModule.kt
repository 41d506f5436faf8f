package com.lorrafen.ads

import android.app.Application
import singleton.SingletonHolder

/** The ads module of the app, created once by the application. */
class AdsModule private constructor(@JvmField val application: Application) {

    /** The app screen that Unity reported last. */
    var screen: String? = null

    companion object {
        @JvmField
        val holder = SingletonHolder<AdsModule, Application>(::AdsModule)
    }
}
