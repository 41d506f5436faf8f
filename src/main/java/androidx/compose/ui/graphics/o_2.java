/*
 * Wraps platform calls used by job, font, audio focus, network watcher and strict mode code. These
 * calls create job work items, typeface and focus builders, register a receiver on the application
 * and change a thread policy builder.
 */
package androidx.compose.ui.graphics;

import android.app.Application;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioFocusRequest;
import android.os.StrictMode;

import com.smaato.sdk.core.network.BaseConnectionStatusWatcher;

import java.io.FileDescriptor;

public final class o_2 {

    public static JobWorkItem a(Intent intent) {
        // The intent becomes the work item's payload for a queued job.
        return new JobWorkItem(intent);
    }

    public static Typeface.Builder c(FileDescriptor fileDescriptor) {
        // The descriptor must stay open until the builder is built.
        return new Typeface.Builder(fileDescriptor);
    }

    public static AudioFocusRequest.Builder d(int focusGain) {
        // The focus gain comes from the caller.
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static void g(Application application, BaseConnectionStatusWatcher.a_2 receiver, IntentFilter intentFilter) {
        // Registering on the Application ties the receiver to the process rather than to one
        // activity.
        application.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void i(StrictMode.ThreadPolicy.Builder builder) {
        // Changes the given builder in place, and the returned builder is discarded.
        builder.detectUnbufferedIo();
    }
}
