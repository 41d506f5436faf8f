/*
 * Packs a numeric code, a receiver and one argument into a Runnable so that one class can carry
 * many different deferred calls. run() reads the code and sends the pair to one fixed handler per
 * code, casting both objects to the types that handler takes. Most codes go to a static helper.
 * Code 11 writes a setting directly, and code 15 runs a network request and reports the outcome to
 * a callback.
 */
package androidx.window.embedding;

import android.app.Activity;
import android.media.AudioTrack;
import android.webkit.WebView;

import com.applovin.impl.n5_2;
import com.applovin.impl.sdk.i_2;
import com.applovin.impl.tr_2;
import com.applovin.impl.wq;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.k5_2;
import com.ironsource.cl_2;
import com.ironsource.mq_2;
import com.ironsource.rl_2;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.Response;
import com.smaato.sdk.core.util.Threads;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.mediation.LevelPlayAdError;

import settings.SettingStore;

import io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class f implements Runnable {
    /**
     * Branch selector, fixed at construction, so a given instance makes the same call every time
     * it runs.
     */
    public final int b_4;
    /**
     * Receiver of the call. Its runtime type must match what the chosen branch casts it to, or
     * run() throws ClassCastException.
     */
    public final Object c_3;
    /**
     * Second value handed to the handler, cast per branch. For code 11 it is the setting key, and
     * for code 15 it is the callback.
     */
    public final Object d;

    public f(int type, Object target, Object argument) {
        this.b_4 = type;
        this.c_3 = target;
        this.d = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.b_4;
        Object argument = this.d;
        Object target = this.c_3;
        switch (type) {
            case 0:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) target, (ArrayList) argument);
                return;
            case 1:
                i_2.d((i_2) target, (Activity) argument);
                return;
            case 2:
                tr_2.d((WebView) target, (String) argument);
                return;
            case 3:
                wq.a_2.d((wq.a_2) target, (n5_2) argument);
                return;
            case 4:
                ProgressOutputStream.a((GraphRequestBatch.OnProgressCallback) target, (ProgressOutputStream) argument);
                return;
            case 5:
                DefaultAudioSink.a((AudioTrack) target, (ConditionVariable) argument);
                return;
            case 6:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) target, (VideoSize) argument);
                return;
            case 7:
                cl_2.m((cl_2) target, (LevelPlayAdError) argument);
                return;
            case 8:
                mq_2.b((mq_2) target, (RewardedAd) argument);
                return;
            case 9:
                rl_2.c((rl_2) target, (Runnable) argument);
                return;
            case 10:
                Threads.c((Runnable) target, (AtomicBoolean) argument);
                return;
            case 11:
                // Code 11 stores Boolean.FALSE under the key given as the argument.
                Boolean bool = Boolean.FALSE;
                ((SettingStore) target).setValue((String) argument, bool);
                return;
            case 12:
                c.b.b((c.b) target, (AdManagerInterstitialAd) argument);
                return;
            case 13:
                DrmSessionEventListener.EventDispatcher.b((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument);
                return;
            case 14:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.j((io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) target, (io.bidmachine.media3.common.VideoSize) argument);
                return;
            case 15:
                Callback callback = (Callback) argument;
                com.smaato.sdk.core.network.f request = (com.smaato.sdk.core.network.f) target;
                // Throws NullPointerException when the request is null, before the try block, so
                // that failure escapes run() instead of reaching the callback.
                request.getClass();
                try {
                    // call() hands back the response directly. If it throws, control goes to the
                    // outer catch and onResponse is never reached.
                    Response response = request.call();
                    try {
                        callback.onResponse(request, response);
                    } catch (Throwable error) {
                        // If the callback throws, the response is still closed before the error is
                        // rethrown. A failure while closing is attached as suppressed, so the
                        // callback's own error stays the primary one.
                        try {
                            response.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        // A rethrown Exception lands in the outer catch, so onFailure can follow
                        // an onResponse that already ran. A Throwable that is not an Exception,
                        // such as an Error, escapes run().
                        throw error;
                    }
                    // On the normal path the response is closed after onResponse returns. An
                    // exception from this close is also caught below and reported through
                    // onFailure.
                    response.close();
                    return;
                } catch (Exception exception) {
                    // Report the first IOException in the cause chain, or a generic one if there is none
                    Throwable cause = exception;
                    // Example: a RuntimeException whose cause is an IOException moves one step
                    // along the chain and reports that IOException. A chain with no IOException
                    // reaches null and is replaced.
                    while (true) {
                        if (cause == null) {
                            // The replacement carries a Throwable with the text "Unknown Error" as
                            // its cause, so onFailure receives a non-null IOException in every
                            // case.
                            cause = new IOException(new Throwable("Unknown Error"));
                            break;
                        } else if (cause instanceof IOException) {
                            break;
                        } else {
                            cause = cause.getCause();
                        }
                    }
                    // The cast cannot fail, because the loop exits only when cause holds an
                    // IOException.
                    callback.onFailure(request, (IOException) cause);
                    return;
                }
            // Reached for every code outside 0 to 15, including negative ones.
            default:
                k5_2.y((k5_2) target, (AdMetaInfo) argument);
                return;
        }
    }
}
