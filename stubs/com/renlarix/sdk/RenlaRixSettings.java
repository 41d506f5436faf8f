// Stand-in for the RenlaRix SDK's settings: it keeps the clickthrough behaviour and test mode.
package com.renlarix.sdk;

import android.util.Log;

import com.renlarix.sdk.video.ClickthroughBehaviour;

public class RenlaRixSettings {

    public static volatile ClickthroughBehaviour videoClickthroughBehaviour;
    public static volatile boolean testMode;

    public static void setVideoClickthroughBehaviour(ClickthroughBehaviour behaviour) {
        Log.i("RenlaRix", "setVideoClickthroughBehaviour " + behaviour);
        videoClickthroughBehaviour = behaviour;
    }

    public static void setTestMode(boolean enabled) {
        Log.i("RenlaRix", "setTestMode " + enabled);
        testMode = enabled;
    }
}
