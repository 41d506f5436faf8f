/*
 * Sets a battery condition on a job and registers an orientation receiver.
 */
package androidx.compose.ui.graphics;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;

import com.smaato.sdk.richmedia.widget.OrientationBroadcastReceiver;

public final class t_2 {

    public static void e(JobInfo.Builder builder, boolean required) {
        // When set to true, the job waits until the battery is not low.
        builder.setRequiresBatteryNotLow(required);
    }

    public static void f(Context context, OrientationBroadcastReceiver orientationBroadcastReceiver, IntentFilter intentFilter) {
        // The sticky Intent that is returned is discarded.
        context.registerReceiver(orientationBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
