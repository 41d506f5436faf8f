/*
 * Stand-in for the Adjust attribution SDK's entry point (com.adjust.sdk.Adjust): the default
 * instance, the adid read and event tracking, which it hands to that instance as the SDK does, the
 * switch that turns the SDK on or off (on until switched), and ad revenues, which it keeps
 * (adRevenues) and logs.
 */
package com.adjust.sdk;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Adjust {

    private static AdjustInstance defaultInstance;
    private static volatile boolean enabled = true;

    /** The ad revenues received. */
    public static final List<AdjustAdRevenue> adRevenues = new CopyOnWriteArrayList<>();

    public static synchronized AdjustInstance getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new AdjustInstance();
        }
        return defaultInstance;
    }

    public static void trackEvent(AdjustEvent event) {
        getDefaultInstance().trackEvent(event);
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

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        adRevenues.add(adRevenue);
        Log.i("Adjust", "trackAdRevenue " + adRevenue);
    }
}
