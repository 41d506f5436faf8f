// Stand-in for an internal of the Moloco ads SDK's MRAID renderer; plain, it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlin.coroutines.Continuation;

public class w_2 {

    public Object g(Continuation<Object> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
