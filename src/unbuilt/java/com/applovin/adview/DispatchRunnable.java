/*
 * Bundles a numeric selector with two untyped objects so that one Runnable class can stand for
 * eleven different deferred calls. When it is run, the case chosen by type casts target and
 * argument to the types that case expects and passes both to one static helper. All three fields
 * are fixed in the constructor, so the chosen call never changes after creation.
 */
package com.applovin.adview;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.inmobi.media.Pa;
import com.inmobi.media.Sa;
import com.inmobi.media.nc_2;
import com.ironsource.b7_2;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdViewModel$a;
import com.unity3d.ironsourceads.banner.BannerAdView;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.util.ActivityManager;

import io.bidmachine.media3.exoplayer.offline.DownloadService;

import lv.j;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the call in run. Values 0 to 10 each have their own case, and any other value,
     * negative ones included, falls to the default.
     */
    public final int type;

    /**
     * Receiver and parameter for the chosen helper. Their runtime classes must match what that
     * case casts them to, or run throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Example: new DispatchRunnable(4, launcher, intent).run() reaches case 4 and calls
        // IntentLauncher.a(launcher, intent). A null argument passes any of these casts unchanged
        // and reaches the helper as null.
        switch (type) {
            case 0:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) target, (Long) this.argument);
                break;
            case 1:
                JobInfoSchedulerService.a((JobInfoSchedulerService) target, (JobParameters) this.argument);
                break;
            case 2:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) this.argument);
                break;
            case 3:
                b7_2.b((b7_2) target, (BannerAdView) this.argument);
                break;
            case 4:
                IntentLauncher.a((IntentLauncher) target, (Intent) this.argument);
                break;
            case 5:
                Intents.a((Context) target, (Intent) this.argument);
                break;
            case 6:
                InterstitialAdViewModel$a.a((InterstitialAdViewModel$a) target, (Activity) this.argument);
                break;
            case 7:
                VungleInternal.a((BidTokenCallback) target, (j) this.argument);
                break;
            case 8:
                ActivityManager.a((Context) target, (ActivityManager) this.argument);
                break;
            case 9:
                DownloadService.b_2.a((DownloadService.b_2) target, (DownloadService) this.argument);
                break;
            case 10:
                Pa.a((Pa) target, (Sa) this.argument);
                break;
            default:
                nc_2.a((nc_2) target, this.argument);
                break;
        }
    }
}
