/*
 * Marks a notification builder as colorized.
 */
package androidx.compose.ui.graphics;

import android.app.Notification;

public final class k_2 {

    public static void f(Notification.Builder builder) {
        // Always sets true. This helper cannot switch it back off.
        builder.setColorized(true);
    }
}
