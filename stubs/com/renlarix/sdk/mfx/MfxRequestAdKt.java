// Stand-in for an internal of the RenlaRix ads SDK (its bid request builder); it logs the call
// and builds nothing.
package com.renlarix.sdk.mfx;

import android.util.Log;

public class MfxRequestAdKt {
    public static Object createMfxBidRequest(String text, Integer first, Integer second, Boolean flag) {
        Log.i("RenlaRix", "createMfxBidRequest " + text + " " + first + " " + second + " " + flag);
        return null;
    }
}
