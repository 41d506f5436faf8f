/*
 * Creates a notification builder bound to the given channel id for the given context.
 */
package androidx.browser.trusted;

import android.app.Notification;
import android.content.Context;

public final class b_2 {
    public static Notification.Builder a(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
