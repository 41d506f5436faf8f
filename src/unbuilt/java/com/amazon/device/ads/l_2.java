/*
 * Invokes one action on a single target, as chosen by the kind code. Kinds 0 to 8 are fixed
 * helpers or callbacks, and any other kind calls Ic.a. The target is cast only inside run, so the
 * kind chosen at construction decides which type it must have.
 */
package com.amazon.device.ads;

import com.applovin.impl.a1_2;
import com.applovin.impl.b4_2;
import com.inmobi.media.Ic;
import com.ironsource.cl_2;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper;
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;
import io.bidmachine.rendering.ad.view.AdView;

import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

public final class l_2 implements Runnable {

    public final int a;
    public final Object b;

    public l_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        // Only kind 6 calls a method on the target itself, the callback's onPrepared; every other
        // kind passes the target to a static helper.
        switch (a) {
            case 0:
                DTBAdMRAIDBannerController.q((DTBAdMRAIDBannerController) b);
                break;
            case 1:
                a1_2.g((a1_2) b);
                break;
            case 2:
                b4_2.o((b4_2) b);
                break;
            case 3:
                cl_2.r((cl_2) b);
                break;
            case 4:
                VungleThreadPoolExecutor.b((VungleThreadPoolExecutor) b);
                break;
            case 5:
                AdView.p((AdView) b);
                break;
            case 6:
                ((HlsSampleStreamWrapper.Callback) b).onPrepared();
                break;
            case 7:
                // The target must be an instance of the nested RequirementsWatcher.c_2 type.
                RequirementsWatcher.c_2.a((RequirementsWatcher.c_2) b);
                break;
            case 8:
                FileLoader.b((FileLoader) b);
                break;
            default:
                // Negative kinds and kinds above 8 all land here and need an Ic target.
                Ic.a((Ic) b);
        }
    }

}
