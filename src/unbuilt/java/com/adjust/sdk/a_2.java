/*
 * Defers one call on a single target object, which the kind code given to the constructor selects.
 * Kinds 0 to 9 each map to a fixed method, and any other kind, negative or larger, runs
 * ViewObserver.a. The target is cast only inside run, so it must match its kind or run throws
 * ClassCastException. Nothing is returned, and every effect comes from the called method.
 */
package com.adjust.sdk;

import android.view.View;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.applovin.impl.b4_2;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.inmobi.media.g8_2;
import com.ironsource.kl_2;
import com.ironsource.t6_2$a;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;

import io.bidmachine.media3.exoplayer.offline.DownloadService;

public final class a_2 implements Runnable {

    public final int a_5;
    public final Object b;

    public a_2(Object target, int kind) {
        this.a_5 = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (a_5) {
            case 0:
                ActivityHandler.b((ActivityHandler) b);
                break;
            case 1:
                DTBAdMRAIDBannerController.n((DTBAdMRAIDBannerController) b);
                break;
            case 2:
                b4_2.u((b4_2) b);
                break;
            case 3:
                kl_2.e((kl_2) b);
                break;
            case 4:
                t6_2$a.f((View) b);
                break;
            case 5:
                // Kind 5 hands the target to LinkHandler.b as a plain Runnable, not as a handler
                // instance.
                LinkHandler.b((Runnable) b);
                break;
            case 6:
                ViewVisibilityObserver.b((ViewVisibilityObserver) b);
                break;
            case 7:
                ((NativeAdViewModel) b).launchPrivacyUrl();
                break;
            case 8:
                DownloadService.c_2.a((DownloadService.c_2) b);
                break;
            case 9:
                g8_2.y((g8_2) b);
                break;
            default:
                ViewObserver.a((ViewObserver) b);
        }
    }

}
