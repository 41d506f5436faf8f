/*
 * Stand-in for an internal of the Moloco SDK's VAST renderer: only the call that a hub branch
 * (app/stability/LazyLambda kind 2) makes with the renderer's pending urls.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.util.Log;

public final class j2_2 {

    public void a(Object urls, Object extra, Object orientation, Object k) {
        Log.i("Moloco", "j2_2.a(" + urls + ", " + extra + ", " + orientation + ", " + k + ")");
    }
}
