/*
 * Classifies an activity as an ad network's by the package prefix of its class name.
 */
package com.lorrafen.ads

import android.app.Activity

/** Tells the ad networks' full-screen activities from the app's own. */
object AdActivities {
    /**
     * Each prefix ends in a dot, so only classes inside those packages match.
     */
    private val AD_PACKAGES = listOf(
        "com.applovin.", "com.ironsource.", "com.amazon.device.ads.", "com.inmobi.", "com.vungle.",
        "io.bidmachine.", "com.mbridge.", "com.ogury.", "com.smaato.", "com.unity3d.ads.",
        "com.unity3d.services.", "com.moloco.", "net.pubnative.", "com.bytedance.sdk.", "com.fyber.",
    )

    /**
     * Matches the runtime class's name, so a subclass declared in another package does not count.
     */
    @JvmStatic
    fun isAdActivity(activity: Activity): Boolean = AD_PACKAGES.any { activity.javaClass.name.startsWith(it) }
}
