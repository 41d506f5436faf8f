/*
 * Runs one no-argument action on a single target chosen by kind. Kinds 0 to 10 are fixed, and any
 * other kind calls yc_2.d with the target as a Context. Most branches pass the target to a static
 * helper. Kinds 7 and 8 call methods on the target or its enclosing instance directly.
 */
package com.amazon.device.ads;

import android.content.Context;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.b4_2;
import com.applovin.impl.e2_2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.inmobi.media.g8_2;
import com.inmobi.media.yc_2;
import com.ironsource.iq_2;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity$b;

import net.pubnative.lite.sdk.network.PNHttpClient;
import net.pubnative.lite.sdk.network.PendingRequest;

public final class j implements Runnable {

    public final int a;
    public final Object b;

    public j(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                DTBAdMRAIDBannerController.g((DTBAdMRAIDBannerController) b);
                break;
            case 1:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) b);
                break;
            case 2:
                b4_2.j((b4_2) b);
                break;
            case 3:
                // Kind 3 casts the target to com.applovin.impl.sdk.j, not to e2_2, so the helper's
                // class and its argument type differ.
                e2_2.c((com.applovin.impl.sdk.j) b);
                break;
            case 4:
                MaxAdPlacer.c((MaxAdPlacer) b);
                break;
            case 5:
                iq_2.g((iq_2) b);
                break;
            case 6:
                com.ironsource.y_2.g((com.ironsource.y_2) b);
                break;
            case 7:
                ((GoogleAdvertisingClientInfo) b).fetchGAIDandTrackingEnabled();
                break;
            case 8:
                ((InterstitialAdActivity$b) b).this$0.onCloseClicked();
                break;
            case 9:
                // The target is a PendingRequest handed to PNHttpClient's static helper.
                PNHttpClient.a((PendingRequest) b);
                break;
            case 10:
                g8_2.B((g8_2) b);
                break;
            default:
                yc_2.d((Context) b);
        }
    }

}
