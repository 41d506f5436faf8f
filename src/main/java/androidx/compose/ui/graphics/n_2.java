/*
 * Creates typeface builders from assets and queues work for jobs.
 */
package androidx.compose.ui.graphics;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class n_2 {

    public static Typeface.Builder e(AssetManager assetManager, String path) {
        // path is relative to the asset manager's root.
        return new Typeface.Builder(assetManager, path);
    }

    public static void j(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        // The work item is added to the job described by jobInfo rather than starting a separate
        // job.
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }
}
