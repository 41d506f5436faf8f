/*
 * Stand-in for Firebase Crashlytics: it keeps whether crash collection is on.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public volatile boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        Log.i("FirebaseCrashlytics", "setCrashlyticsCollectionEnabled(" + enabled + ")");
        // Kept in memory only; Firebase persists it across launches.
        collectionEnabled = enabled;
    }
}
