/*
 * Holds one action on one stored object until run is called. The id given at construction selects
 * the branch. Most branches cast the object and hand it to a static method, while id 3 calls b on
 * it directly and id 6 treats it as a WebView. A wrong pairing of id and target shows up only at
 * run time, as a ClassCastException.
 */
package androidx.activity;

import android.webkit.WebView;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.applovin.impl.sdk.j;
import com.inmobi.media.c7_2;
import com.inmobi.media.y1_2;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.mr_2;
import com.ironsource.ur;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import io.bidmachine.media3.exoplayer.source.l_2;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

import net.pubnative.lite.sdk.mraid.MRAIDView;

// Runs the action selected by the id given at construction on the stored target.
public final class t_2 implements Runnable {
    /**
     * Ids 0 to 13 have their own case; every other value, including negative ones, runs the
     * default branch, which casts the target to y1_2.
     */
    public final int a;
    /**
     * Typed as Object so one class can serve every branch; its real type must match the branch
     * that the id selects.
     */
    public final Object b;

    public t_2(Object target, int id) {
        this.a = id;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                FullyDrawnReporter.a((FullyDrawnReporter) this.b);
                return;
            case 1:
                DTBAdMRAIDBannerController.p((DTBAdMRAIDBannerController) this.b);
                return;
            case 2:
                j.q((j) this.b);
                return;
            case 3:
                ((com.applovin.impl.a_2) this.b).b();
                return;
            case 4:
                ur.e((mr_2) this.b);
                return;
            case 5:
                BannerViewModel.j((BannerViewModel) this.b);
                return;
            case 6:
                // Here the target is a plain WebView, and the static method of the tracker class
                // receives it.
                OMWebViewViewabilityTracker.b((WebView) this.b);
                return;
            case 7:
                NativeAd$adPlayCallback$1.f((NativeAd) this.b);
                return;
            case 8:
                MRAIDPresenter.b((MRAIDPresenter) this.b);
                return;
            case 9:
                l_2.a((l_2) this.b);
                return;
            case 10:
                FullScreenAd.j((FullScreenAd) this.b);
                return;
            case 11:
                MRAIDView.e((MRAIDView) this.b);
                return;
            case 12:
                TestSuiteActivity.d((TestSuiteActivity) this.b);
                return;
            case 13:
                c7_2.d((c7_2) this.b);
                return;
            default:
                y1_2.f((y1_2) this.b);
                return;
        }
    }
}
