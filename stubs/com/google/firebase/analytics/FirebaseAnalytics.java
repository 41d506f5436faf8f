/*
 * Stand-in for Firebase Analytics: it keeps and logs every event it receives.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    /** The events received, as "name params". */
    public final List<String> events = new CopyOnWriteArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder(name).append(" {");
        for (String key : params.keySet()) {
            text.append(text.charAt(text.length() - 1) == '{' ? "" : ", ").append(key).append('=').append(params.get(key));
        }
        String event = text.append('}').toString();
        events.add(event);
        Log.i("FirebaseAnalytics", "logEvent " + event);
    }
}
