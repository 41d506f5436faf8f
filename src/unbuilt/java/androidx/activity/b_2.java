/*
 * Holds one action on one stored object until run is called, for example when the instance is
 * posted to a handler or executor. The id passed at construction selects which static method
 * receives the object, and the object is cast to that method's parameter type, so the creator must
 * pair id and target. Both fields are final, so one instance repeats the same call every time it
 * runs.
 */
package androidx.activity;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.applovin.impl.b4_2;
import com.applovin.impl.v_2;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.inmobi.media.J2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.ironsource.zk_2;
import com.renlarix.sdk.AdmCacheMonitor;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;

import io.bidmachine.rendering.ad.view.AdView;

// Runs the action selected by the id given at construction on the stored target.
public final class b_2 implements Runnable {
    /**
     * Selects the branch in run. Ids 0 to 12 have their own case, and every other value, including
     * negative ones, falls to the default.
     */
    public final int a;
    /**
     * Passed to the selected method after a cast. A mismatched type is caught only when run
     * executes, as a ClassCastException.
     */
    public final Object b;

    public b_2(Object target, int id) {
        this.a = id;
        this.b = target;
    }

    @Override
    public final void run() {
        // Each case casts, makes one call and returns, so exactly one method runs per call.
        switch (this.a) {
            case 0:
                ComponentActivity.c((ComponentActivity) this.b);
                return;
            case 1:
                ActivityCompat.a((Activity) this.b);
                return;
            case 2:
                b4_2.p((b4_2) this.b);
                return;
            case 3:
                v_2.k((v_2) this.b);
                return;
            case 4:
                Task.Companion.f((TaskCompletionSource) this.b);
                return;
            case 5:
                zk_2.h((zk_2) this.b);
                return;
            case 6:
                AdmCacheMonitor.c((AdmCacheMonitor) this.b);
                return;
            case 7:
                ExpirationBasedDnsResourceCache.a((ExpirationBasedDnsResourceCache) this.b);
                return;
            case 8:
                BannerAd$adPlayCallback$1.d((BannerAd) this.b);
                return;
            case 9:
                AppBackgroundAwareHandler.c((AppBackgroundAwareHandler) this.b);
                return;
            case 10:
                AdView.q((AdView) this.b);
                return;
            case 11:
                VideoPlayerView.m((VideoPlayerView) this.b);
                return;
            case 12:
                J2.a((J2) this.b);
                return;
            default:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.b);
                return;
        }
    }
}
