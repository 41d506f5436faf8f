/*
 * Stand-in for Firebase Analytics: it keeps and logs every event it receives, and whether the
 * app lets it collect (on until switched). Its app instance id is made on the first ask.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    /** The events received, as "name params". */
    public final List<String> events = new CopyOnWriteArrayList<>();

    /** Whether collection is on, as setAnalyticsCollectionEnabled last set it. */
    public volatile boolean analyticsCollectionEnabled = true;

    private final String appInstanceId = UUID.randomUUID().toString().replace("-", "");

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

    public Task<String> getAppInstanceId() {
        Log.i("FirebaseAnalytics", "getAppInstanceId");
        return Tasks.forResult(appInstanceId);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        Log.i("FirebaseAnalytics", "setAnalyticsCollectionEnabled(" + enabled + ")");
        analyticsCollectionEnabled = enabled;
    }
}
