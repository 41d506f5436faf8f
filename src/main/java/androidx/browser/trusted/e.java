/*
 * Assigns a channel id to an existing notification builder in place.
 */
package androidx.browser.trusted;

import android.app.Notification;

public final class e {
    public static void e(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }
}
