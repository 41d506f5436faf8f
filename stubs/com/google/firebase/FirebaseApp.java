/*
 * Stand-in for Firebase's app entry point: initializeApp makes the default app once; getInstance
 * gives it (before it, it throws as Firebase does); it holds no SDK components (get gives null).
 */
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public class FirebaseApp {

    private static FirebaseApp instance;

    public static synchronized FirebaseApp initializeApp(Context context) {
        Log.i("FirebaseApp", "initializeApp");
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public <T> T get(Class<T> type) {
        Log.i("FirebaseApp", "get " + type.getName());
        return null;
    }
}
