/*
 * Carries one target and a kind code and runs a single action chosen by that code. Kinds 0 to 12
 * map to fixed helpers or callbacks, and any other kind calls K1.a. Kinds 6, 8 and 11 call methods
 * on the target or its enclosing instance. The remaining kinds pass the target to a static helper,
 * and the cast inside run must match the kind.
 */
package com.amazon.device.ads;

import com.applovin.impl.b4_2;
import com.applovin.impl.sdk.d_2;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.media.K1;
import com.ironsource.adapters.inmobi.interstitial.InMobiInterstitialAdapter;
import com.ironsource.or_2;
import com.ironsource.tr_2;
import com.renlarix.sdk.AdmCacheMonitor;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler$a;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;

import io.bidmachine.InitializationCallback;
import io.bidmachine.rendering.ad.view.AdView;

public final class o_2 implements Runnable {

    public final int a;
    public final Object b;

    public o_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                DTBAdMRAIDInterstitialController.k((DTBAdMRAIDInterstitialController) b);
                break;
            case 1:
                b4_2.n((b4_2) b);
                break;
            case 2:
                d_2.d((d_2) b);
                break;
            case 3:
                // Kind 3 expects an or_2 target even though the helper is declared on tr_2.
                tr_2.e((or_2) b);
                break;
            case 4:
                AdmCacheMonitor.a((AdmCacheMonitor) b);
                break;
            case 5:
                ExpirationBasedDnsResourceCache.c((ExpirationBasedDnsResourceCache) b);
                break;
            case 6:
                ((RewardedCsmAdLoader) b).loadAd();
                break;
            case 7:
                BannerAd$adPlayCallback$1.a((BannerAd) b);
                break;
            case 8:
                ((AppBackgroundAwareHandler$a) b).this$0.unpauseAction();
                break;
            case 9:
                // The target is the InMobiInterstitial ad object, not the adapter whose static
                // helper is called.
                InMobiInterstitialAdapter.a((InMobiInterstitial) b);
                break;
            case 10:
                AdView.o((AdView) b);
                break;
            case 11:
                ((InitializationCallback) b).onInitialized();
                break;
            case 12:
                // Kind 12 passes the target to the static helper of the nested f type named in
                // full.
                io.bidmachine.rendering.internal.controller.e.f.a((io.bidmachine.rendering.internal.controller.e.f) b);
                break;
            default:
                K1.a((K1) b);
        }
    }

}
