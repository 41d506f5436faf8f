/*
 * Defers a call on two stored objects until run() executes. The constructor stores a selector, a
 * target and an argument. run() switches on the selector, casts both objects to the chosen
 * helper's parameter types and makes a single static call. Several cases copy the argument into a
 * typed local first, which changes nothing but naming. The runnable can be run more than once, and
 * each run repeats the same call.
 */
package androidx.room;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.media.AudioTrack;
import android.util.Pair;
import android.widget.RelativeLayout;

import com.applovin.impl.yp;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.SessionEventsState;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.inmobi.media.G0;
import com.inmobi.media.S9;
import com.inmobi.media.i1_2;
import com.inmobi.media.u0_2;
import com.inmobi.media.w0_2;
import com.ironsource.aj_2;
import com.ironsource.cl_2;
import com.ironsource.kv_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.u5_2;
import com.ironsource.z6_2;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.mediation.LevelPlayAdInfo;

import io.bidmachine.media3.common.util.ConditionVariable;
import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink;

import java.io.IOException;
import java.lang.ref.WeakReference;

import playback.AdStateUpdate;

/** Runnable that runs one of several two-argument task bodies, chosen by {@code b_4}. */
public final class e implements Runnable {

    /**
     * Values 0 to 15 pick explicit cases. Anything else, including negatives, runs the default
     * WeakReference branch.
     */
    public final int b_4;

    /**
     * Usually the instance the helper works on. In case 12 it is an AudioTrack, and in case 2 a
     * Context.
     */
    public final Object c_3;

    /**
     * Usually the payload for the helper, e.g. a String in case 0, an IOException in case 4 or a
     * Pair in case 11.
     */
    public final Object d;

    /**
     * Selector first, then target and argument, unlike the single-object runnables that take the
     * target first.
     */
    public e(int kind, Object target, Object argument) {
        this.b_4 = kind;
        this.c_3 = target;
        this.d = argument;
    }

    @Override
    public final void run() {
        switch (this.b_4) {
            case 0:
                QueryInterceptorDatabase.n((QueryInterceptorDatabase) this.c_3, (String) this.d);
                return;
            case 1:
                com.applovin.impl.sdk.j_2.s((com.applovin.impl.sdk.j_2) this.c_3, (AppLovinSdk.SdkInitializationListener) this.d);
                return;
            case 2:
                // Neither object is an instance of the helper's class. Both are plain inputs to
                // the static yp.c.
                Context context = (Context) this.c_3;
                String str = (String) this.d;
                yp.c(context, str);
                return;
            case 3:
                // The key from c_3 and the events state from d go to a static helper on the queue
                // class, not on either argument.
                AppEventQueue.d((AccessTokenAppIdPair) this.c_3, (SessionEventsState) this.d);
                return;
            case 4:
                IOException iOException = (IOException) this.d;
                DownloadHelper.c((DownloadHelper) this.c_3, iOException);
                return;
            case 5:
                AdStateUpdate adStateUpdate = (AdStateUpdate) this.d;
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.c_3, adStateUpdate);
                return;
            case 6:
                InterstitialAd interstitialAd = (InterstitialAd) this.d;
                aj_2.b((aj_2) this.c_3, interstitialAd);
                return;
            case 7:
                cl_2.s((cl_2) this.c_3, (LevelPlayAdInfo) this.d);
                return;
            case 8:
                u5_2.K((u5_2) this.c_3, (kv_2) this.d);
                return;
            case 9:
                z6_2.c((z6_2) this.c_3, (IronSourceError) this.d);
                return;
            case 10:
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c.b.a((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c.b) this.c_3, (AdManagerInterstitialAd) this.d);
                return;
            case 11:
                Pair pair = (Pair) this.d;
                MediaSourceList.a_2.c((MediaSourceList.a_2) this.c_3, pair);
                return;
            case 12:
                // Static helper of the audio sink, called with an AudioTrack and a
                // ConditionVariable rather than a sink instance.
                DefaultAudioSink.a((AudioTrack) this.c_3, (ConditionVariable) this.d);
                return;
            case 13:
                G0.a((G0) this.c_3, (ApplicationExitInfo) this.d);
                return;
            case 14:
                S9.a((S9) this.c_3, (String) this.d);
                return;
            case 15:
                i1_2.a((i1_2) this.c_3, (RelativeLayout) this.d);
                return;
            default:
                // The target is cast to w0_2 but the helper lives on u0_2. The WeakReference is
                // passed on as is, so whatever it refers to is resolved by the helper, not here.
                u0_2.b((w0_2) this.c_3, (WeakReference) this.d);
                return;
        }
    }
}
