// Stand-in for an internal of the Facebook SDK (its app event queue); it logs the call.
package com.facebook.appevents;

import android.util.Log;

public class AppEventQueue {
    public static void f() {
        Log.i("FacebookSdk", "AppEventQueue.f");
    }
}
