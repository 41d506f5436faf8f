/*
 * Runnable that defers one single-argument call on a stored object until run() is invoked. The
 * selector b_4, fixed at construction, picks one of 23 numbered cases or the default. Each branch
 * casts c to the type its target expects, so a mismatched selector and object fails with
 * ClassCastException only when run() executes, not when the runnable is built.
 */
package androidx.activity;

import android.webkit.WebView;

import androidx.work.CoroutineWorker;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.facebook.internal.FileLruCache;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.search.SearchView;
import com.inmobi.media.P;
import com.inmobi.media.c;
import com.inmobi.media.i5_2;
import com.inmobi.media.u9_2;
import com.ironsource.an_2;
import com.renlarix.sdk.omid.viewtree.ViewTreeInspector;
import com.ogury.ad.internal.d1;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import functions.NoArgFunction;

import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper;
import io.bidmachine.media3.exoplayer.source.l_2;

import java.io.File;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

import org.json.JSONObject;

public final class b implements Runnable {
    // Selects which target run() dispatches to.
    public final int b_4;
    public final Object c;

    /**
     * The constructor takes the target first and the selector second, the reverse of field order.
     */
    public b(Object obj, int i) {
        this.b_4 = i;
        this.c = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Values 0 to 22 each name one target; any other value, including a negative one, runs the
        // default branch.
        switch (this.b_4) {
            case 0:
                ComponentActivity.c((ComponentActivity) this.c);
                return;
            case 1:
                CoroutineWorker.a((CoroutineWorker) this.c);
                return;
            case 2:
                DTBAdMRAIDBannerController.n((DTBAdMRAIDBannerController) this.c);
                return;
            case 3:
                DtbOmSdkSessionManager.h((DtbOmSdkSessionManager) this.c);
                return;
            case 4:
                // Case 4 expects a web view as its payload.
                com.applovin.impl.adview.a_2.d((WebView) this.c);
                return;
            case 5:
                com.applovin.impl.sdk.j_2.r((com.applovin.impl.sdk.j_2) this.c);
                return;
            case 6:
                // Here the payload is an array of files rather than a single owning object.
                FileLruCache.b((File[]) this.c);
                return;
            case 7:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.c);
                return;
            case 8:
                SearchView.d((SearchView) this.c);
                return;
            case 9:
                an_2.Q((an_2) this.c);
                return;
            case 10:
                com.ironsource.lifecycle.b.a((com.ironsource.lifecycle.b) this.c);
                return;
            case 11:
                ((InterstitialCsmAdLoader) this.c).loadAd();
                return;
            case 12:
                ((NativeAdViewModel) this.c).launchPrivacyUrl();
                return;
            case 13:
                // The cast is to the listener interface, so any implementation of it is accepted.
                UnityAdsImplementation.a((IUnityAdsTokenListener) this.c);
                return;
            case 14:
                com.vungle.ads.internal.presenter.e.a((com.vungle.ads.internal.presenter.e) this.c);
                return;
            case 15:
                HlsSampleStreamWrapper.a((HlsSampleStreamWrapper) this.c);
                return;
            case 16:
                l_2.c((l_2) this.c);
                return;
            case 17:
                io.bidmachine.media3.ui.m_2.f((io.bidmachine.media3.ui.m_2) this.c);
                return;
            case 18:
                HyBidEndCardView.e((HyBidEndCardView) this.c);
                return;
            case 19:
                // The double cast requires c to be both of type c and a NoArgFunction; failing
                // either check throws ClassCastException.
                P.a((NoArgFunction) (c) this.c);
                return;
            case 20:
                i5_2.d((i5_2) this.c);
                return;
            case 21:
                // Case 21 carries a JSON object as its payload.
                u9_2.b((JSONObject) this.c);
                return;
            case 22:
                ViewTreeInspector.a((ViewTreeInspector) this.c);
                return;
            default:
                // Reached by any unlisted selector, so such a selector paired with an object that
                // is not a d1 fails here.
                d1.a((d1) this.c);
                return;
        }
    }
}
