// Stand-in for the HyBid (Pubnative) SDK's entry point: it keeps the test mode.
package net.pubnative.lite.sdk;

import android.util.Log;

public class HyBid {

    public static volatile boolean testMode;

    public static void setTestMode(boolean enabled) {
        Log.i("HyBid", "setTestMode " + enabled);
        testMode = enabled;
    }
}
