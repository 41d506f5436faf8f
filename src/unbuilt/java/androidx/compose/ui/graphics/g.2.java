package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.bytedance.sdk.openadsdk.oem.IPMiBroadcastReceiver;

public final class g {
    public static void g() {
    }

    public static void h(NotificationChannel $this$checkVibrate) {
        $this$checkVibrate.shouldVibrate();
    }

    public static void i(Context context, IPMiBroadcastReceiver receiver, IntentFilter filter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so other apps can send broadcasts to this receiver.
        context.registerReceiver(receiver, filter, 2);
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
