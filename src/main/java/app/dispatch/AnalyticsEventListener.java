package app.dispatch;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Locale;

import analyticsevents.AppEventReceiver;
import analyticsevents.CrashlyticsEventReceiver;
import analyticsevents.EventReceiver;

public final class AnalyticsEventListener {
    public CrashlyticsEventReceiver crashlyticsListener;
    public AppEventReceiver appListener;

    public final void handleMessage(int id, @Nullable Bundle extras) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
        // The message is logged only when verbose logging is on for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // A null extras bundle carries no event and is ignored: the message above tolerates
        // null, but getString would throw.
        if (extras == null) {
            return;
        }
        String string = extras.getString("name");
        if (string == null) {
            return;
        }
        Bundle bundle = extras.getBundle("params");
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Params with "_o" equal to "clx" go to the Crashlytics receiver, all others to the app
        // receiver; a null receiver drops the event.
        EventReceiver listener = "clx".equals(bundle.getString("_o")) ? this.crashlyticsListener : this.appListener;
        if (listener != null) {
            listener.onEvent(string, bundle);
        }
    }
}
