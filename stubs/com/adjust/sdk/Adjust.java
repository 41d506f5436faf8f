/*
 * Stand-in for the Adjust attribution SDK's entry point (com.adjust.sdk.Adjust): the default
 * instance, the adid read, which it hands to that instance as the SDK does, and the switch that
 * turns the SDK on or off (on until switched).
 */
package com.adjust.sdk;

import android.util.Log;

public class Adjust {

    private static AdjustInstance defaultInstance;
    private static volatile boolean enabled = true;

    public static synchronized AdjustInstance getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new AdjustInstance();
        }
        return defaultInstance;
    }

    public static void getAdid(OnAdidReadListener onAdidReadListener) {
        getDefaultInstance().getAdid(onAdidReadListener);
    }

    public static void setEnabled(boolean enabled) {
        Log.i("Adjust", "setEnabled(" + enabled + ")");
        Adjust.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
