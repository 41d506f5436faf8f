// Stand-in for the Moloco SDK's logger: it keeps whether logging is on.
package com.moloco.sdk.internal;

import android.util.Log;

public class MolocoLogger {

    public static volatile boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        Log.i("Moloco", "setLogEnabled " + enabled);
        logEnabled = enabled;
    }
}
