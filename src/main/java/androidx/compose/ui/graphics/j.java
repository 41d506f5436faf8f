/*
 * Gets a job service engine's binder and sets a notification's group alert behavior.
 */
package androidx.compose.ui.graphics;

import android.app.Notification;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

public final class j {

    public static IBinder d(android.app.job.JobServiceEngine jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }

    public static void g(Notification.Builder builder, int behavior) {
        // The behavior value is passed through unchecked.
        builder.setGroupAlertBehavior(behavior);
    }
}
