/*
 * Static pass-throughs that read color component 3, create a notification builder for a channel
 * id, and get a job engine's binder.
 */
package androidx.compose.ui.graphics;

import android.app.Notification;
import android.content.Context;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

public final class d {
    public static float a(android.graphics.Color color) {
        return color.getComponent(3);
    }

    /**
     * The string is used as the channel id, so posting from this builder targets that channel.
     */
    public static Notification.Builder c(Context context, String string) {
        return new Notification.Builder(context, string);
    }

    public static IBinder e(android.app.job.JobServiceEngine jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }
}
