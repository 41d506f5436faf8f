/*
 * Stand-in for Firebase's app entry point: initializeApp makes the default app once.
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
}
