/*
 * Stand-in for the restart receiver of Unity's mobile-notifications plug-in: after a reboot it
 * reschedules the saved notifications (androidx.room.n_2 kind 8 runs a(Context) on a thread).
 */
package com.zenbevio.androidnotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UnityNotificationRestartReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(UnityNotificationManager.TAG, "onReceive " + intent.getAction());
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            new Thread(new androidx.room.n_2(context.getApplicationContext(), 8)).start();
        }
    }

    public static void a(Context context) {
        UnityNotificationManager.getNotificationManagerImpl(context).rescheduleSavedNotifications();
    }
}
