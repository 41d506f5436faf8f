// Stand-in for an internal of the Facebook SDK (its native protocol); it logs the call.
package com.facebook.internal;

import android.util.Log;

public class NativeProtocol {
    public static void a() {
        Log.i("FacebookSdk", "NativeProtocol.a");
    }
}
