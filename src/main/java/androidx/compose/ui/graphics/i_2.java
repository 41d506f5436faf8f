package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class i_2 {
    public static Intent b(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Only this app can deliver to the receiver. Returns the matching sticky intent, or null.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void g(NotificationChannel $this$checkShowBadge) {
        $this$checkShowBadge.canShowBadge();
    }
}
