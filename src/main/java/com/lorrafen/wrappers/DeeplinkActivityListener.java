package com.lorrafen.wrappers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Keeps the last deep link that reached an activity, from its launch intent or a new intent,
 * until Unity resets it. Intents without data leave the kept link as it is.
 */
public class DeeplinkActivityListener implements ActivityLifecycleListener {

    private static String deeplink = "";

    public static String GetDeeplink() {
        return deeplink;
    }

    public static void ResetDeeplink() {
        deeplink = "";
    }

    private static void keep(Intent intent) {
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getDataString() != null) {
            deeplink = intent.getDataString();
        }
    }

    @Override
    public void OnCreate(Activity activity, Bundle savedInstanceState) {
        keep(activity.getIntent());
    }

    @Override
    public void OnNewIntent(Activity activity, Intent intent) {
        keep(intent);
    }

    @Override
    public void OnPause(Activity activity) {
    }

    /**
     * The splash reports onResume before it hands the launch link to Unity and clears it from the
     * intent, so the link is still there to keep.
     */
    @Override
    public void OnResume(Activity activity) {
        keep(activity.getIntent());
    }
}
