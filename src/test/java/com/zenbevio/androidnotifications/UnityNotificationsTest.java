/*
 * Plays out scheduling through UnityNotificationManager, using Robolectric's shadow AlarmManager
 * as the clock. Notifications are scheduled and cancelled, and alarms are fired as simulated
 * minutes pass. A reboot is imitated by removing every alarm and delivering BOOT_COMPLETED to
 * UnityNotificationRestartReceiver. The field now is the shared time base: notification() derives
 * each fire time from it and passMinutes moves it forward. Saved ids are polled from the
 * UNITY_NOTIFICATIONS preferences because they may be written after the scheduling call returns.
 */
package com.zenbevio.androidnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The notifications example: what Unity's scripts do, then the host's clock and a reboot. */
@RunWith(RobolectricTestRunner.class)
public class UnityNotificationsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = context.getSystemService(AlarmManager.class);
    /**
     * Wall-clock milliseconds when the test instance is made; alarms are compared against this
     * value, not the real clock.
     */
    private long now = System.currentTimeMillis();

    @Test
    public void theNotificationLeftIsPostedAtItsTimeAndRescheduledAfterAReboot() throws Exception {
        UnityNotificationManager manager = UnityNotificationManager.getNotificationManagerImpl(context);
        manager.scheduleNotification(notification(1, "Daily bonus", 1));
        manager.scheduleNotification(notification(2, "New pages", 2));
        // Cancelling 1 before any time passes leaves only notification 2 saved and due to fire.
        manager.cancelScheduledNotification(1);
        awaitSavedIds(Set.of("2"));

        passMinutes(1);
        NotificationManager posted = context.getSystemService(NotificationManager.class);
        // After one minute the cancelled notification 1 would have been due. Nothing is posted,
        // and 2 is not due until the second minute.
        assertEquals(0, shadowOf(posted).size());
        passMinutes(1);
        Notification shown = shadowOf(posted).getNotification(2);
        System.out.println("Posted " + shown.extras.get(Notification.EXTRA_TITLE) + " at its time");
        assertEquals(1, shadowOf(posted).size());

        // After a reboot the saved notifications still ahead are reloaded, those past their time
        // dropped, and rescheduled: the alarms were gone.
        manager.cancelAllScheduledNotifications();
        awaitSavedIds(Set.of());
        // Ten minutes in the past, so the worker is expected to drop it when it loads the saved
        // notifications.
        manager.scheduleNotification(notification(3, "Past", -10));
        Notification.Builder tomorrow = notification(4, "Tomorrow", 24 * 60);
        manager.scheduleNotification(tomorrow);
        awaitSavedIds(Set.of("3", "4"));
        // A worker built on an empty map loads the saved notifications itself. Only id 4 is
        // expected to be kept, with a refresh task at the head of its queue.
        NotificationWorker worker = new NotificationWorker(manager, new ConcurrentHashMap<>());
        assertEquals(Set.of(4), worker.scheduledNotifications.keySet());
        assertTrue(worker.tasks.peek() instanceof NotificationWorker.RefreshNotificationsTask);
        // Removing every alarm imitates a reboot, which clears AlarmManager.
        shadowOf(alarms).getScheduledAlarms().forEach(alarm -> alarms.cancel(alarm.operation));

        new UnityNotificationRestartReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Polls up to 500 × 20 ms, about 10 s, for the receiver to schedule an alarm again. The
        // test then expects one at tomorrow's fire time.
        for (int i = 0; i < 500 && shadowOf(alarms).peekNextScheduledAlarm() == null; i++) {
            Thread.sleep(20);
        }
        assertTrue(shadowOf(alarms).getScheduledAlarms().stream().anyMatch(
                alarm -> alarm.triggerAtTime == tomorrow.getExtras().getLong("fireTime")));
    }

    private Notification.Builder notification(int id, String title, int minutes) {
        Notification.Builder builder = new Notification.Builder(context, "reminders")
                .setContentTitle(title).setContentText("Come back and color")
                .setSmallIcon(android.R.drawable.ic_dialog_info);
        builder.getExtras().putInt("id", id);
        // The fire time is now plus the minutes in milliseconds. For example, 24 * 60 gives now +
        // 86,400,000, a day ahead, and -10 gives ten minutes ago.
        builder.getExtras().putLong("fireTime", now + minutes * 60_000L);
        return builder;
    }

    private void awaitSavedIds(Set<String> ids) throws InterruptedException {
        // Tries up to 500 rounds of 20 ms. getStringSet returns null when no set is stored, so an
        // empty expected set only matches if the key was written.
        for (int i = 0; i < 500 && !ids.equals(context.getSharedPreferences("UNITY_NOTIFICATIONS", 0)
                .getStringSet("ids", null)); i++) {
            Thread.sleep(20);
        }
        assertEquals(ids, context.getSharedPreferences("UNITY_NOTIFICATIONS", 0).getStringSet("ids", null));
    }

    /** The host's alarm clock: the alarms due when the minutes have passed go off. */
    private void passMinutes(int minutes) {
        now += minutes * 60_000L;
        // Fires every alarm already due at the new time, then idles the looper so work posted by
        // the fired alarms runs.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (alarm.triggerAtTime <= now) {
                shadowOf(alarms).fireAlarm(alarm);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
