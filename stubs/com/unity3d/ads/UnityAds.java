// Stand-in for the Unity Ads SDK's entry point: it keeps the debug mode.
package com.unity3d.ads;

import android.util.Log;

public class UnityAds {

    public static volatile boolean debugMode;

    public static void setDebugMode(boolean enabled) {
        Log.i("UnityAds", "setDebugMode " + enabled);
        debugMode = enabled;
    }
}
