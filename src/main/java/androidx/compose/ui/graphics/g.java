/*
 * Reads one color component and registers a receiver that is called on a given handler.
 */
package androidx.compose.ui.graphics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobWorkItem;
import com.bytedance.sdk.openadsdk.oem.IPMiBroadcastReceiver;

public final class g {

    public static float a(android.graphics.Color color) {
        // Reads the component at index 3. What it holds depends on the color's model.
        return color.getComponent(3);
    }

    public static Intent b(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, Handler handler) {
        // The permission is null, so any sender can deliver, and onReceive runs on the handler's
        // thread. Only this app can deliver to it.
        return context.registerReceiver(broadcastReceiver, intentFilter, null, handler, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void g() {
    }

    public static void h(NotificationChannel $this$checkVibrate) {
        $this$checkVibrate.shouldVibrate();
    }

    public static void i(Context context, IPMiBroadcastReceiver receiver, IntentFilter filter) {
        // Other apps can send broadcasts to this receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static NotificationChannel a(NotificationManager $this$offlineChannel) {
        // Returns null until a channel with this id has been created, as h.b does.
        return $this$offlineChannel.getNotificationChannel("offline_notification_channel");
    }

    public static JobWorkItem b(Intent job) {
        // Wraps the intent so it can be passed to JobScheduler.enqueue.
        return new JobWorkItem(job);
    }
}
