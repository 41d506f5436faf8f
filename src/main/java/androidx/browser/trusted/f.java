/*
 * Static helpers for web settings and notification channels, where c builds a channel from an id
 * and a display name.
 */
package androidx.browser.trusted;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.webkit.WebSettings;

public final class f {
    public static void h(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }

    public static NotificationChannel c(String id, String name) {
        // Importance is always the default level, so callers cannot choose it through this helper.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void e(NotificationChannel channel) {
        channel.getDescription();
    }
}
