/*
 * Defers a call on two stored objects until run() executes. Most of the twelve bodies cast both
 * objects and forward them to a static helper. Case 6 records a throwable for the current session
 * inline, and only while no crash is being handled. The default branch runs a wrapped Runnable and
 * reports any Exception to the owning task before rethrowing it.
 */
package androidx.room;

import android.util.Log;
import android.util.Pair;

import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.applovin.impl.a7_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.W7;
import com.inmobi.media.i1_2;
import com.inmobi.media.t5_2;
import com.ironsource.adapters.pangle.PangleAdapter;

import crashreport.CrashHandler;
import crashreport.SessionReporter;
import crashreport.ReportController;
import crashreport.CrashReporter;

import io.bidmachine.media3.exoplayer.MediaSourceList;

import java.util.TimerTask;

import net.pubnative.lite.sdk.mraid.MRAIDView;

import tasks.TaskFuture$Runner;

/** Runnable that runs one of several two-argument task bodies, chosen by {@code b}. */
public final class b implements Runnable {

    /**
     * Values 0 to 10 select explicit cases. Every other value runs the default branch, which
     * expects a Runnable in c and a task runner in d.
     */
    public final int b;

    public final Object c;

    public final Object d;

    public b(int kind, Object target, Object argument) {
        this.b = kind;
        this.c = target;
        this.d = argument;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) this.c, (String[]) this.d);
                return;
            case 1:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.c, (WindowLayoutInfo) this.d);
                return;
            case 2:
                a7_2.a_2.a((a7_2.a_2) this.c, (a7_2) this.d);
                return;
            case 3:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) this.c, (String) this.d);
                return;
            case 4:
                // The cast is to the specific generated TimerTask subclass, so any other TimerTask
                // in d fails here.
                TimerTask indexingTask = (ViewIndexer$schedule$indexingTask$1) this.d;
                ViewIndexer.b((ViewIndexer) this.c, indexingTask);
                return;
            case 5:
                // The banner ad comes from c and the adapter from d, the reverse of the
                // instance-first order of neighbouring cases.
                PangleAdapter.h((PAGBannerAd) this.c, (PangleAdapter) this.d);
                return;
            case 6:
                // Records a non-fatal exception for the open session, unless a crash is being handled.
                CrashReporter reporter = (CrashReporter) this.c;
                ReportController controller = reporter.controller;
                // Captured when this task runs, so the recorded thread is the one executing the
                // Runnable, not necessarily the thread where the throwable was created.
                Thread currentThread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                CrashHandler crashHandler = controller.crashHandler;
                // Persisting is skipped entirely while a crash is being handled. A missing handler
                // counts as "not handling".
                if (crashHandler == null || !crashHandler.handlingCrash.get()) {
                    // Integer division truncates to whole seconds, e.g. 1234567890999 ms becomes
                    // 1234567890.
                    long timestampSeconds = currentTimeMillis / 1000;
                    String sessionId = controller.getCurrentSessionId();
                    // Without an open session the event is dropped after a warning. Nothing is
                    // queued for a later session.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", (Throwable) null);
                        return;
                    }
                    SessionReporter sessionReporter = controller.sessionReporter;
                    String concat = "Persisting non-fatal event for session ".concat(sessionId);
                    // Level 2 is Log.VERBOSE, so the message is built on every call but printed
                    // only when verbose logging is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", concat, (Throwable) null);
                    }
                    // The throwable comes from d, the event type is "error", and the timestamp is
                    // in seconds.
                    sessionReporter.persistEvent((Throwable) this.d, currentThread, sessionId, "error", timestampSeconds, false);
                    return;
                }
                return;
            case 7:
                Pair pair = (Pair) this.d;
                MediaSourceList.a_2.a((MediaSourceList.a_2) this.c, pair);
                return;
            case 8:
                MRAIDView.c((MRAIDView) this.c, (String) this.d);
                return;
            case 9:
                i1_2.a((i1_2) this.c, (AdMetaInfo) this.d);
                return;
            case 10:
                t5_2.a((t5_2) this.c, (W7) this.d);
                return;
            default:
                Runnable runnable = (Runnable) this.c;
                // Only Exception subclasses are caught, so an Error thrown by the wrapped Runnable
                // skips setException and propagates directly.
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((TaskFuture$Runner) this.d).this$0.setException(e);
                    // Rethrown after the owning task has recorded it, so both the task's waiters
                    // and the executor running this Runnable see the same exception.
                    throw e;
                }
        }
    }
}
