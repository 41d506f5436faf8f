/*
 * Pairs a target in b with one argument in c and calls a static helper chosen by kind. Kinds 0 to
 * 11 map to fixed helpers across several ad and media libraries. Any other kind passes an
 * ImageView and a Bitmap to NativeAdRepository.t. Unlike the single-target runnables, this one
 * takes the kind as the first constructor parameter. Both objects are cast only inside run, so the
 * argument types must suit the kind chosen at construction.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.d7_2;
import com.applovin.impl.l2;
import com.applovin.impl.t1_2;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.google.android.gms.ads.AdValue;
import com.inmobi.media.E0;
import com.inmobi.media.ya_2;
import com.ironsource.aj_2;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.a_2;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource;

import java.util.Map;

public final class e implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;

    /**
     * b and c hold the target and the argument for whichever branch the kind selects.
     */
    public e(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                DTBAdMRAIDBannerController.h((DTBAdMRAIDBannerController) b, (Map) this.c);
                break;
            case 1:
                // Cases 1 and 2 take a plain Context or listener in b, not an instance of the
                // helper's own class.
                d7_2.c((Context) b, (String) this.c);
                break;
            case 2:
                l2.I((AppLovinBidTokenCollectionListener) b, (String) this.c);
                break;
            case 3:
                t1_2.D((t1_2) b, (String) this.c);
                break;
            case 4:
                aj_2.b((aj_2) b, (InterstitialAd) this.c);
                break;
            case 5:
                // For kinds 1, 2, 3, 5 and 7 the second object must be a String.
                com.ironsource.sdk.controller.v_2.r_2.a((com.ironsource.sdk.controller.v_2.r_2) b, (String) this.c);
                break;
            case 6:
                BannerAdImpl$adPlayCallback$1.e((BannerAdImpl) b, (VungleError) this.c);
                break;
            case 7:
                UnclosedAdDetector.c((UnclosedAdDetector) b, (String) this.c);
                break;
            case 8:
                a_2.c_2.a((a_2.c_2) b, (AdValue) this.c);
                break;
            case 9:
                // Here c carries a DrmSessionEventListener, so the argument is a listener object
                // rather than a value.
                DrmSessionEventListener.EventDispatcher.b((DrmSessionEventListener.EventDispatcher) b, (DrmSessionEventListener) this.c);
                break;
            case 10:
                AdsMediaSource.b_2.a((AdsMediaSource.b_2) b, (MediaSource.MediaPeriodId) this.c);
                break;
            case 11:
                E0.b((E0) b, (ya_2) this.c);
                break;
            default:
                // Any kind outside 0 to 11 ends here, so b must be an ImageView and c a Bitmap.
                NativeAdRepository.t((ImageView) b, (Bitmap) this.c);
        }
    }

}
