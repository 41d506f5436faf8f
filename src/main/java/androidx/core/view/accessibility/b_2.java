package androidx.core.view.accessibility;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class b_2 {

    /**
     * The channel whose creation makes Android 13 ask for the notification permission of an app
     * that targets an older SDK.
     */
    public static NotificationChannel b() {
        return new NotificationChannel("request_permission_channel", "Permission request", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
