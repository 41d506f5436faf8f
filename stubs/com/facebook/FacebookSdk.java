/*
 * Stand-in for the Facebook SDK's entry point (com.facebook.FacebookSdk): initialization, which
 * calls back at once, and the advertiser-id and automatic-event switches, which it keeps; it logs
 * each call. f is an internal feature-check callback that does nothing.
 */
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {

    public static volatile boolean advertiserIdCollectionEnabled = true;
    public static volatile boolean autoLogAppEventsEnabled = true;

    public interface InitializeCallback {

        void onInitialized();
    }

    public static void sdkInitialize(Context context, InitializeCallback callback) {
        Log.i("FacebookSdk", "sdkInitialize");
        callback.onInitialized();
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
        Log.i("FacebookSdk", "setAdvertiserIDCollectionEnabled " + enabled);
        advertiserIdCollectionEnabled = enabled;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        Log.i("FacebookSdk", "setAutoLogAppEventsEnabled " + enabled);
        autoLogAppEventsEnabled = enabled;
    }

    public static void f(boolean enabled) {
    }
}
