/*
 * Holds up to three arguments and a kind code, and spreads them into one static call when run. The
 * three-argument constructor always sets kind 2 for the Unity show-timeout path. The four-argument
 * constructor takes the kind explicitly. Each branch casts b, c and d to the types its callee
 * needs, so a wrong pairing of kind and arguments fails with ClassCastException inside run.
 */
package com.amazon.aps.ads.util.adview;

import android.content.Context;
import android.webkit.ValueCallback;

import com.ironsource.mr_2;
import com.ironsource.nr_2;
import com.ironsource.ur;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

public final class f implements Runnable {

    public final int a;
    public final Object b;
    public final Object d;
    public final Object c;

    /**
     * The state goes to b, the error to d and the message to c, matching how case 2 of run reads
     * them back.
     */
    public f(ShowOperationState first, UnityAds.UnityAdsShowError second, String third) {
        this.a = 2;
        this.b = first;
        this.d = second;
        this.c = third;
    }

    /**
     * Fields are filled by parameter name, not by position: the second parameter lands in c and
     * the third in d, so callers pass them in that crossed order.
     */
    public f(Object first, Object third, Object second, int kind) {
        this.a = kind;
        this.b = first;
        this.c = third;
        this.d = second;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                final String text = (String) this.c;
                h.d((h) this.b, text, (ValueCallback) this.d);
                break;
            case 1:
                final nr_2 config = (nr_2) this.c;
                final mr_2 callback = (mr_2) this.d;
                ur.g((Context) this.b, config, callback);
                break;
            case 2:
                ShowModuleDecoratorTimeout.a((ShowOperationState) this.b, (UnityAds.UnityAdsShowError) this.d, (String) this.c);
                break;
            case 3:
                final RewardedAdEventListenerNotifications adEventListenerNotifications = (RewardedAdEventListenerNotifications) this.b;
                // Kind 3 passes the listener from c first, the notifications object from b second,
                // and d as the Throwable.
                RewardedAdEventListenerNotifications.k((EventListener) this.c, adEventListenerNotifications, (Throwable) this.d);
                break;
            // Every kind other than 0 to 3 reaches the video renderer dispatcher, with c as the
            // Format and d as the reuse evaluation.
            default:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.b, (Format) this.c, (DecoderReuseEvaluation) this.d);
        }
    }

}
