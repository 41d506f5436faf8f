/*
 * Static helpers that build the offline notification channel with the given importance, create a
 * bitmap in a given color space, and read or set channel and strict mode flags.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.StrictMode;

public final class h {
    public static NotificationChannel b(int m) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", m);
    }

    public static Bitmap e(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static void i(NotificationChannel $this$checkBypassDnd) {
        // The boolean result is discarded, so this call has no effect.
        $this$checkBypassDnd.canBypassDnd();
    }

    public static void j(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
