// Stand-in for an internal of the Mintegral SDK's logging; plain.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class o0_2 {

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }
}
