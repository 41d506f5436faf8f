/*
 * Defers a call on two stored objects until this Runnable is run. The constructor only stores a
 * selector and two objects. Later, run() uses the selector to pick one of sixteen static helpers
 * and casts the stored objects to that helper's parameter types. Each run() repeats the same call,
 * and the three final fields are the only state.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.applovin.impl.rk_2;
import com.applovin.impl.wq;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.gms.ads.LoadAdError;
import com.inmobi.media.Kb;
import com.ironsource.adapters.mintegral.MintegralAdapter;
import com.renlarix.sdk.RenlaRixRewardedAd;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;

import io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.a_2;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

import net.pubnative.lite.sdk.utils.PNBitmapDownloader;

import async.PendingOperation;

/** Runnable that runs one of several task bodies, chosen by {@code b_4}. */
public final class d implements Runnable {

    /**
     * Fixed at construction. Values 0 to 14 select their own case. Any other int, including
     * negatives or 15 and above, runs the default byte-array branch.
     */
    public final int b_4;

    /**
     * Cast only inside run(). A type that does not match the selector fails there with
     * ClassCastException, not in the constructor. A null value passes the cast unchanged and
     * reaches the helper as null.
     */
    public final Object c_3;

    /**
     * Usually the second parameter. Case 5 reverses the roles: the String sits in c_3 and the
     * adapter instance sits here.
     */
    public final Object d;

    /**
     * Takes the selector first. The single-object siblings in androidx.room take (target, kind)
     * instead, so the argument order must be checked when building one.
     */
    public d(int kind, Object target, Object argument) {
        this.b_4 = kind;
        this.c_3 = target;
        this.d = argument;
    }

    @Override
    public final void run() {
        // Example: with b_4 = 7, c_3 is cast to IntentLauncher and d to Intent before
        // IntentLauncher.a runs. With b_4 = 99, neither cast in case 7 happens and the default
        // branch casts d to byte[].
        switch (this.b_4) {
            case 0:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.c_3, (Context) this.d);
                return;
            case 1:
                rk_2.b((rk_2) this.c_3, (SurfaceTexture) this.d);
                return;
            case 2:
                wq.a_2.a((wq.a_2) this.c_3, (Exception) this.d);
                return;
            case 3:
                SimpleBasePlayer.a((SimpleBasePlayer) this.c_3, (PendingOperation) this.d);
                return;
            case 4:
                AudioRendererEventListener.EventDispatcher.i((AudioRendererEventListener.EventDispatcher) this.c_3, (DecoderCounters) this.d);
                return;
            case 5:
                // The String comes from c_3 and the adapter from d, the reverse of the
                // target-first layout the other cases use.
                MintegralAdapter.e((String) this.c_3, (MintegralAdapter) this.d);
                return;
            case 6:
                RenlaRixRewardedAd.b((RenlaRixRewardedAd) this.c_3, (RenlaRixRewardedAd.Listener) this.d);
                return;
            case 7:
                IntentLauncher.a((IntentLauncher) this.c_3, (Intent) this.d);
                return;
            case 8:
                SmaatoSdkRepository.q((SmaatoSdkRepository) this.c_3, (Consumer) this.d);
                return;
            case 9:
                FragmentStrictMode.b((FragmentStrictMode.Policy) this.c_3, (Violation) this.d);
                return;
            case 10:
                a_2.b.b((a_2.b) this.c_3, (LoadAdError) this.d);
                return;
            case 11:
                DrmSessionEventListener.EventDispatcher.a((DrmSessionEventListener.EventDispatcher) this.c_3, (DrmSessionEventListener) this.d);
                return;
            case 12:
                DefaultHlsPlaylistTracker.c.a((DefaultHlsPlaylistTracker.c) this.c_3, (Uri) this.d);
                return;
            case 13:
                VideoRendererEventListener.EventDispatcher.c((VideoRendererEventListener.EventDispatcher) this.c_3, (String) this.d);
                return;
            case 14:
                PNBitmapDownloader.a((PNBitmapDownloader) this.c_3, (Bitmap) this.d);
                return;
            default:
                // Reached for every selector outside 0 to 14, so a wrong selector ends here and
                // most likely fails on the Kb or byte[] cast.
                Kb.a((Kb) this.c_3, (byte[]) this.d);
                return;
        }
    }
}
