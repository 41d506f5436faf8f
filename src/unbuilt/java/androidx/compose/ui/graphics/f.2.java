package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;

public final class f {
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
