/*
 * Runs notification work on a single background thread. Callers enqueue show, cancel and
 * cancel-all tasks, and run() takes them one at a time from a blocking queue and executes each
 * against the manager and the shared map of scheduled builders keyed by id. Once the queue drains
 * after any task has reported a change, run() enqueues a refresh task. That task saves the current
 * id set and, after enough tasks, asks the manager to drop stale entries. When the map starts
 * empty, the constructor seeds it from saved notifications whose fire time is still ahead.
 */
package com.zenbevio.androidnotifications;

import android.app.Notification;
import android.os.BaseBundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedTransferQueue;

public final class NotificationWorker extends Thread {
    public final UnityNotificationManager manager;
    public final ConcurrentHashMap<Integer, Notification.Builder> scheduledNotifications;
    public final LinkedTransferQueue<NotificationTask> tasks = new LinkedTransferQueue<>();
    // Tasks run since the last housekeeping pass; starts at the threshold so the first refresh performs one.
    public int taskCount = 50;

    public NotificationWorker(UnityNotificationManager unityNotificationManager, ConcurrentHashMap<Integer, Notification.Builder> concurrentHashMap) {
        this.manager = unityNotificationManager;
        this.scheduledNotifications = concurrentHashMap;
        // Saved notifications are restored only into an empty map, so a map the caller has already
        // filled is kept unchanged.
        if (concurrentHashMap.size() == 0) {
            ArrayList savedNotifications = unityNotificationManager.loadSavedNotifications();
            if (savedNotifications.size() != 0) {
                long time = Calendar.getInstance().getTime().getTime();
                Iterator it = savedNotifications.iterator();
                boolean hasExpired = false;
                while (it.hasNext()) {
                    Notification.Builder builder = (Notification.Builder) it.next();
                    BaseBundle extras = builder.getExtras();
                    int id = extras.getInt("id", -1);
                    // A missing fireTime reads as -1 and always counts as expired; a notification
                    // due 1000 ms from now gives a positive difference and is kept.
                    if (extras.getLong("fireTime", -1) - time > 0) {
                        concurrentHashMap.put(Integer.valueOf(id), builder);
                    } else {
                        hasExpired = true;
                    }
                }
                // A single expired entry queues one refresh, so the saved id set is rewritten
                // without it; because taskCount starts at 50, that first refresh also removes
                // stale entries.
                if (hasExpired) {
                    this.tasks.add(new RefreshNotificationsTask(this));
                }
            }
        }
    }

    /**
     * needsRefresh becomes the task's result, so it decides whether run() later queues a refresh.
     */
    public final void enqueueNotification(int id, Notification.Builder builder, boolean schedulingFlag, boolean needsRefresh) {
        this.tasks.add(new ShowNotificationTask(id, builder, schedulingFlag, needsRefresh));
    }

    @Override
    public final void run() {
        // Accumulates change results across tasks until the queue is empty.
        boolean changed = false;
        while (true) {
            try {
                // take() blocks the thread until a task arrives.
                NotificationTask notificationTask = this.tasks.take();
                boolean taskChanged;
                try {
                    taskChanged = notificationTask.execute(this.manager, this.scheduledNotifications);
                } catch (Exception e) {
                    Log.e("UnityNotifications", "Exception executing notification task", e);
                    taskChanged = false;
                }
                changed |= taskChanged;
                // Refresh tasks do not count toward the housekeeping threshold, so only show and
                // cancel work moves taskCount.
                if (!(notificationTask instanceof RefreshNotificationsTask)) {
                    this.taskCount++;
                }
                // A refresh is queued only when the queue has drained, so three cancels queued
                // back to back lead to a single refresh after the third.
                if (this.tasks.size() == 0 && changed) {
                    this.tasks.add(new RefreshNotificationsTask(this));
                    changed = false;
                }
            } catch (InterruptedException unused) {
                // An interrupt ends the thread only when no tasks remain; otherwise the loop
                // continues to drain the queue.
                if (this.tasks.isEmpty()) {
                    return;
                }
            }
        }
    }

    public final void enqueueCancelNotification(int id) {
        this.tasks.add(new CancelNotificationTask(id));
    }

    public final void enqueueCancelAllNotifications() {
        this.tasks.add(new CancelAllNotificationsTask());
    }

    /**
     * Schedules one notification; on failure it undoes all bookkeeping for the id before passing
     * the error on.
     */
    public static final class ShowNotificationTask extends NotificationTask {
        public final int id;
        public final Notification.Builder builder;
        public final boolean schedulingFlag;
        public final boolean needsRefresh;

        public ShowNotificationTask(int id, Notification.Builder builder, boolean schedulingFlag, boolean needsRefresh) {
            this.id = id;
            this.builder = builder;
            this.schedulingFlag = schedulingFlag;
            this.needsRefresh = needsRefresh;
        }

        @Override
        public final boolean execute(UnityNotificationManager unityNotificationManager, ConcurrentHashMap<Integer, Notification.Builder> concurrentHashMap) {
            String valueOf = String.valueOf(this.id);
            try {
                // schedulingFlag is passed to the scheduler as given.
                UnityNotificationManager.notificationScheduler.schedule(this.id, this.builder, this.schedulingFlag);
                return this.needsRefresh;
            } catch (Throwable th) {
                // Rolls back the map entry, the pending notification and the saved copy, then
                // rethrows so run() logs the failure.
                concurrentHashMap.remove(Integer.valueOf(this.id));
                unityNotificationManager.cancelPendingNotification(this.id);
                unityNotificationManager.deleteSavedNotification(valueOf);
                throw th;
            }
        }
    }

    /**
     * Cancels one notification by id.
     */
    public static final class CancelNotificationTask extends NotificationTask {
        public final int id;

        public CancelNotificationTask(int id) {
            this.id = id;
        }

        @Override
        public final boolean execute(UnityNotificationManager unityNotificationManager, ConcurrentHashMap<Integer, Notification.Builder> concurrentHashMap) {
            // The pending notification is cancelled even when the id is not in the map, but the
            // saved copy is deleted and a change is reported only when a map entry was removed.
            unityNotificationManager.cancelPendingNotification(this.id);
            Notification.Builder remove = concurrentHashMap.remove(Integer.valueOf(this.id));
            boolean removed = remove != null;
            if (removed) {
                unityNotificationManager.deleteSavedNotification(String.valueOf(this.id));
            }
            return removed;
        }
    }

    /**
     * Cancels and deletes every notification in the map.
     */
    public static final class CancelAllNotificationsTask extends NotificationTask {
        @Override
        public final boolean execute(UnityNotificationManager unityNotificationManager, ConcurrentHashMap<Integer, Notification.Builder> concurrentHashMap) {
            boolean changed = false;
            // An empty map cancels nothing and returns false, so no refresh follows.
            if (!concurrentHashMap.isEmpty()) {
                Enumeration keys = concurrentHashMap.keys();
                while (keys.hasMoreElements()) {
                    Integer num = (Integer) keys.nextElement();
                    unityNotificationManager.cancelPendingNotification(num.intValue());
                    unityNotificationManager.deleteSavedNotification(String.valueOf(num));
                }
                // The map is cleared in one step after every key has been cancelled and deleted.
                concurrentHashMap.clear();
                changed = true;
            }
            return changed;
        }
    }

    /**
     * Saves the current id set and, once enough tasks have run, removes notifications that are
     * stale against that set.
     */
    public static final class RefreshNotificationsTask extends NotificationTask {
        public final NotificationWorker worker;

        public RefreshNotificationsTask(NotificationWorker notificationWorker) {
            this.worker = notificationWorker;
        }

        @Override
        public final boolean execute(UnityNotificationManager unityNotificationManager, ConcurrentHashMap<Integer, Notification.Builder> concurrentHashMap) {
            // Ids are collected as strings, the same key form that deleteSavedNotification
            // receives.
            HashSet hashSet = new HashSet();
            Enumeration keys = concurrentHashMap.keys();
            while (keys.hasMoreElements()) {
                hashSet.add(String.valueOf(keys.nextElement()));
            }
            // Housekeeping only runs once at least 50 tasks have been processed since the last pass.
            boolean housekeeping = false;
            if (this.worker.taskCount >= 50) {
                housekeeping = true;
            }
            // The counter resets on every refresh, even without housekeeping: with taskCount at 12
            // nothing is removed and counting restarts at 0.
            this.worker.taskCount = 0;
            if (housekeeping) {
                this.worker.manager.removeStaleNotifications(hashSet);
            }
            this.worker.manager.saveNotificationIds(hashSet);
            // Always reports no change, so a refresh never causes another refresh.
            return false;
        }
    }

    /**
     * execute returns whether the saved id set should be refreshed once the queue drains.
     */
    public abstract static class NotificationTask {
        public abstract boolean execute(UnityNotificationManager unityNotificationManager, ConcurrentHashMap<Integer, Notification.Builder> concurrentHashMap);
    }
}
