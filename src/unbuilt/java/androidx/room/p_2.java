/*
 * Holds two arguments until run, then dispatches on the kind to one of thirteen calls, casting b
 * and c to the chosen branch's types. Most branches treat b as the receiver and c as the argument.
 * Kinds 0 and 6 instead carry a Runnable in b, with the owning executor or rl_2 in c. Kind 10
 * writes a false flag directly, and any unmatched kind reaches the rc_2 branch.
 */
package androidx.room;

import android.content.Context;

import com.applovin.impl.h2_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.ads.LoadAdError;
import com.inmobi.media.p1_2;
import com.inmobi.media.rc_2;
import com.ironsource.kv_2;
import com.ironsource.rl_2;
import com.ironsource.u5_2;
import com.ironsource.zk_2;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.vungle.ads.VungleError;

import flags.FlagStore;

import java.util.ArrayList;

/** Runnable that forwards two arguments to one of several calls, picked by {@link #a}. */
public final class p_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * General constructor: kind first, then first and second in the order the chosen branch
     * expects them.
     */
    public p_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                // The Runnable in b is the work and the TransactionExecutor in c receives it, the
                // reverse of the receiver-first order used by most branches.
                TransactionExecutor.a((Runnable) this.b, (TransactionExecutor) this.c);
                return;
            case 1:
                h2_2.a((h2_2) this.b, (Context) this.c);
                return;
            case 2:
                MaxFullscreenAdImpl.f((MaxFullscreenAdImpl) this.b, (String) this.c);
                return;
            case 3:
                GraphRequest.Companion.a((ArrayList) this.b, (GraphRequestBatch) this.c);
                return;
            case 4:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.b, (DecoderCounters) this.c);
                return;
            case 5:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) this.b, (VideoSize) this.c);
                return;
            case 6:
                // This is the only branch that reads c before b, matching the dedicated
                // constructor below, which places the rl_2 in c.
                rl_2.c((rl_2) this.c, (Runnable) this.b);
                return;
            case 7:
                u5_2.K((u5_2) this.b, (kv_2) this.c);
                return;
            case 8:
                zk_2.k((zk_2) this.b, (LevelPlayAdInfo) this.c);
                return;
            case 9:
                BaseFullscreenAd$play$2.b((BaseFullscreenAd) this.b, (VungleError) this.c);
                return;
            case 10:
                ((FlagStore) this.b).put((String) this.c, Boolean.FALSE);
                return;
            case 11:
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2.b_2.b((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2.b_2) this.b, (LoadAdError) this.c);
                return;
            default:
                rc_2.a((rc_2) this.b, (p1_2) this.c);
                return;
        }
    }

    /**
     * Dedicated constructor for kind 6. It fixes the kind and stores target and runnable in the
     * slots that case 6 reads.
     */
    public p_2(rl_2 target, Runnable runnable) {
        this.a = 6;
        this.c = target;
        this.b = runnable;
    }
}
