/*
 * Works the same way as q_2, for a different set of targets. The selector fixed at construction
 * decides which single method receives the stored object when run() is called. Nothing is computed
 * or kept beyond the two final fields, so running an instance twice repeats the same call. A
 * mismatch between selector and object type shows up only as a ClassCastException inside run().
 */
package com.amazon.device.ads;

import com.applovin.impl.i3_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.w1_2;
import com.inmobi.media.N;
import com.ironsource.adapters.moloco.banner.MolocoBannerAdapter;
import com.ironsource.ik_2;
import com.ironsource.m6_2;
import com.ironsource.s3_2;
import com.renlarix.sdk.RenlaRixInterstitialAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

public final class s_2 implements Runnable {
    public final int a;
    public final Object b;

    public s_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 0 to 10 match exactly, and 11 or any other value reaches the default branch.
        switch (this.a) {
            case 0:
                DTBMetricsConfiguration.a((DTBMetricsConfiguration) this.b);
                return;
            case 1:
                ((i3_2) this.b).h();
                return;
            case 2:
                MaxFullscreenAdImpl.b_2.e((MaxFullscreenAdImpl.b_2) this.b);
                return;
            case 3:
                w1_2.a((w1_2) this.b);
                return;
            case 4:
                MolocoBannerAdapter.a((MolocoBannerAdapter) this.b);
                return;
            case 5:
                m6_2.d((m6_2) this.b);
                return;
            case 6:
                // The object is cast to ik_2 while the method called belongs to s3_2, so this
                // selector must be paired with an ik_2 instance.
                s3_2.e((ik_2) this.b);
                return;
            case 7:
                RenlaRixInterstitialAd.c((RenlaRixInterstitialAd) this.b);
                return;
            case 8:
                NativeAd$adPlayCallback$1.e((NativeAd) this.b);
                return;
            case 9:
                MRAIDPresenter.c((MRAIDPresenter) this.b);
                return;
            case 10:
                FullScreenAd.m((FullScreenAd) this.b);
                return;
            default:
                N.a((N) this.b);
                return;
        }
    }
}
