// Stand-in for the Smaato SDK's connection status watcher; its receiver (a_2) is plain and logs what it receives.
package com.smaato.sdk.core.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BaseConnectionStatusWatcher {

    public static class a_2 extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("Smaato", "BaseConnectionStatusWatcher receiver onReceive " + intent);
        }
    }
}
