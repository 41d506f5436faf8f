/*
 * Stand-in for Unity's mobile-notifications plug-in manager (UnityNotificationManager): a small
 * working replacement on the Android host. Unity's scripts create it and schedule or cancel
 * notifications (Notification.Builder with the extras "id" and "fireTime", epoch ms); it keeps
 * them in the map that NotificationWorker runs its tasks on, saves each builder and the id set in
 * shared preferences, and is itself the receiver of the alarms the scheduler sets: at its time it
 * posts the saved notification.
 */
package com.zenbevio.androidnotifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Icon;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class UnityNotificationManager extends BroadcastReceiver {

    static final String TAG = "UnityNotifications";
    private static final String IDS = "ids";

    public static UnityNotificationScheduler notificationScheduler;
    private static UnityNotificationManager instance;

    public final ConcurrentHashMap<Integer, Notification.Builder> scheduledNotifications = new ConcurrentHashMap<>();
    private Context context;
    private NotificationWorker worker;

    /** The instance Android makes to deliver an alarm. */
    public UnityNotificationManager() {
    }

    private UnityNotificationManager(Context context) {
        this.context = context.getApplicationContext();
        notificationScheduler = new UnityNotificationScheduler(this);
        worker = new NotificationWorker(this, scheduledNotifications);
        worker.setDaemon(true);
        worker.start();
    }

    /** The manager Unity's scripts and the restart receiver use; made and started once. */
    public static synchronized UnityNotificationManager getNotificationManagerImpl(Context context) {
        if (instance == null) {
            instance = new UnityNotificationManager(context);
        }
        return instance;
    }

    // Unity's scripts

    public void scheduleNotification(Notification.Builder builder) {
        int id = builder.getExtras().getInt("id", -1);
        Log.i(TAG, "scheduleNotification " + id + " at " + builder.getExtras().getLong("fireTime", -1));
        boolean added = scheduledNotifications.put(id, builder) == null;
        worker.enqueueNotification(id, builder, true, added);
    }

    public void cancelScheduledNotification(int id) {
        Log.i(TAG, "cancelScheduledNotification " + id);
        worker.enqueueCancelNotification(id);
    }

    public void cancelAllScheduledNotifications() {
        Log.i(TAG, "cancelAllScheduledNotifications");
        worker.enqueueCancelAllNotifications();
    }

    /** After a reboot: the alarms are gone, the worker has reloaded the saved notifications ahead. */
    public void rescheduleSavedNotifications() {
        Log.i(TAG, "rescheduleSavedNotifications " + scheduledNotifications.keySet());
        for (Integer id : scheduledNotifications.keySet()) {
            worker.enqueueNotification(id, scheduledNotifications.get(id), false, false);
        }
    }

    // NotificationWorker's and the scheduler's calls

    public ArrayList<Notification.Builder> loadSavedNotifications() {
        ArrayList<Notification.Builder> builders = new ArrayList<>();
        for (String id : prefs().getStringSet(IDS, new HashSet<>())) {
            Notification.Builder builder = loadNotification(id);
            if (builder != null) {
                builders.add(builder);
            }
        }
        Log.i(TAG, "loadSavedNotifications " + builders.size());
        return builders;
    }

    public void cancelPendingNotification(int id) {
        Log.i(TAG, "cancelPendingNotification " + id);
        PendingIntent intent = alarmIntent(id);
        context.getSystemService(AlarmManager.class).cancel(intent);
        intent.cancel();
    }

    public void deleteSavedNotification(String id) {
        Log.i(TAG, "deleteSavedNotification " + id);
        prefs().edit().remove(id).apply();
    }

    public void removeStaleNotifications(Set<String> ids) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : prefs().getAll().keySet()) {
            if (!key.equals(IDS) && !ids.contains(key)) {
                Log.i(TAG, "removeStaleNotifications " + key);
                editor.remove(key);
            }
        }
        editor.apply();
    }

    public void saveNotificationIds(Set<String> ids) {
        Log.i(TAG, "saveNotificationIds " + ids);
        prefs().edit().putStringSet(IDS, new HashSet<>(ids)).apply();
    }

    /**
     * Only the channel, title, text, small icon and fire time are saved, so loadNotification
     * rebuilds the notification without any other builder settings; Unity's plug-in serializes
     * much more of the notification.
     */
    void saveNotification(int id, Notification.Builder builder) {
        Notification notification = builder.build();
        Icon icon = notification.getSmallIcon();
        try {
            String saved = new JSONObject()
                    .put("channel", notification.getChannelId())
                    .put("title", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    .put("text", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))
                    .put("icon", icon == null ? android.R.drawable.ic_dialog_info : icon.getResId())
                    .put("fireTime", builder.getExtras().getLong("fireTime", -1))
                    .toString();
            prefs().edit().putString(String.valueOf(id), saved).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    PendingIntent alarmIntent(int id) {
        Intent intent = new Intent(context, UnityNotificationManager.class).putExtra("id", id);
        return PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    Context context() {
        return context;
    }

    private Notification.Builder loadNotification(String id) {
        String saved = prefs().getString(id, null);
        if (saved == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(saved);
            Notification.Builder builder = new Notification.Builder(context, json.optString("channel"))
                    .setContentTitle(json.getString("title"))
                    .setContentText(json.getString("text"))
                    .setSmallIcon(json.getInt("icon"));
            builder.getExtras().putInt("id", Integer.parseInt(id));
            builder.getExtras().putLong("fireTime", json.getLong("fireTime"));
            return builder;
        } catch (JSONException e) {
            Log.e(TAG, "Unreadable saved notification " + id, e);
            return null;
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("UNITY_NOTIFICATIONS", Context.MODE_PRIVATE);
    }

    /** An alarm set by the scheduler: post the saved notification now. */
    @Override
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra("id", -1);
        this.context = context.getApplicationContext();
        Notification.Builder builder = loadNotification(String.valueOf(id));
        Log.i(TAG, "onReceive alarm " + id + (builder == null ? ", no saved notification" : ", posting"));
        if (builder != null) {
            context.getSystemService(NotificationManager.class).notify(id, builder.build());
        }
    }
}
