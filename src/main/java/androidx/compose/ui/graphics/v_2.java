/*
 * Creates a notification channel with a fixed id. It also has an empty helper.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class v_2 {

    public static NotificationChannel a(String name) {
        // The id and importance are fixed, and only the visible name varies.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Does nothing.
     */
    public static void d() {
    }
}
