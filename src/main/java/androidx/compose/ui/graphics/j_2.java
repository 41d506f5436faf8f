package androidx.compose.ui.graphics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class j_2 {
    public static Intent b(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        // Not exported. onReceive runs on the handler's thread. No sender permission is
        // required.
        return context.registerReceiver(receiver, filter, null, handler, Context.RECEIVER_NOT_EXPORTED);
    }
}
