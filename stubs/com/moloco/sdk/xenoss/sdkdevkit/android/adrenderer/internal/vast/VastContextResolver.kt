// Stand-in for an internal of the Moloco ads SDK (what a VAST ad's context resolves to); it logs
// the call and gives the context itself.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import android.content.Context
import android.util.Log

object VastContextResolver {
    fun resolve(context: Context): Any? {
        Log.i("Moloco", "VastContextResolver.resolve")
        return context
    }
}
