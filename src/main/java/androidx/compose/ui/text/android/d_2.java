package androidx.compose.ui.text.android;

import android.app.NotificationManager;

public final class d_2 {

    /** Deletes the channel that b_2.b creates only to raise the permission prompt. */
    public static void d(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("request_permission_channel");
    }
}
