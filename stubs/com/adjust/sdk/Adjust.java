/*
 * Stand-in for the Adjust attribution SDK's entry point (com.adjust.sdk.Adjust): the default
 * instance, the adid read and event tracking, which it hands to that instance as the SDK does.
 */
package com.adjust.sdk;

public class Adjust {

    private static AdjustInstance defaultInstance;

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
}
