/*
 * Registers a broadcast receiver with flags and removes a rectangle from a canvas clip.
 */
package androidx.compose.ui.graphics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.RectF;
import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;

public final class f {

    public static Intent b(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // The return value is a matching sticky Intent, or null if none exists.
        return context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void e(android.graphics.Canvas canvas, RectF rectF) {
        // Later drawing on this canvas is blocked inside rectF until the clip is restored.
        canvas.clipOutRect(rectF);
    }

    /**
     * Importance comes first here but last in the NotificationChannel constructor.
     */
    public static NotificationChannel a(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static void f(NotificationChannel $this$checkShowLights) {
        $this$checkShowLights.shouldShowLights();
    }

    /**
     * Adds jobWorkItem to the job's queue and starts the job if it is not already running.
     */
    public static void g(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }
}
