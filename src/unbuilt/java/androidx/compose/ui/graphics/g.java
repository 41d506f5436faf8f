/*
 * Reads one color component and registers a receiver that is called on a given handler.
 */
package androidx.compose.ui.graphics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class g {

    public static float a(android.graphics.Color color) {
        // Reads the component at index 3. What it holds depends on the color's model.
        return color.getComponent(3);
    }

    public static Intent b(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, Handler handler) {
        // The permission is null, so any sender can deliver, and onReceive runs on the handler's
        // thread. The flags are fixed at 4.
        return context.registerReceiver(broadcastReceiver, intentFilter, null, handler, 4);
    }
}
