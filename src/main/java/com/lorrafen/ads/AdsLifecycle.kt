package com.lorrafen.ads

import android.app.Activity

/** An activity's lifecycle as the ads module follows it. */
class AdsLifecycle private constructor(val activity: Activity) {
    companion object {
        @JvmStatic
        fun ofActivity(activity: Activity) = AdsLifecycle(activity)
    }
}
