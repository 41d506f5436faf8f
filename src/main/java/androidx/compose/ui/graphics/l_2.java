package androidx.compose.ui.graphics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;

public final class l_2 {
    public static Intent c(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Exported receiver. Returns the matching sticky intent, if there is one.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void f(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void g(MediaPlayer $this$seekToPreviousSync, long timeMs) {
        // The nearest sync frame at or before timeMs.
        $this$seekToPreviousSync.seekTo(timeMs, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }
}
