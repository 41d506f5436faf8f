/*
 * Stand-in for the scheduler of Unity's mobile-notifications plug-in: it saves the notification's
 * builder when asked and sets an alarm at its fire time that delivers it to the manager.
 */
package com.zenbevio.androidnotifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.util.Log;

public class UnityNotificationScheduler {

    private final UnityNotificationManager manager;

    UnityNotificationScheduler(UnityNotificationManager manager) {
        this.manager = manager;
    }

    public void schedule(int id, Notification.Builder builder, boolean save) {
        long fireTime = builder.getExtras().getLong("fireTime", -1);
        Log.i(UnityNotificationManager.TAG, "schedule " + id + " at " + fireTime + (save ? ", saved" : ""));
        if (save) {
            manager.saveNotification(id, builder);
        }
        manager.context().getSystemService(AlarmManager.class)
                .set(AlarmManager.RTC_WAKEUP, fireTime, manager.alarmIntent(id));
    }
}
