/*
 * Defers one call on a single stored object. The constructor takes the object and a tag, and run()
 * switches on the tag, casts the object to the type that case needs and either calls an instance
 * method on it or passes it to a static method. Fields are final, so each instance repeats the
 * same call on every run(). Tags 0 to 15 are handled, with 15 and every unlisted value sharing the
 * default branch.
 */
package androidx.room;

import android.content.Context;

import com.amazon.device.ads.DTBAdMRAIDController;
import com.google.android.material.search.SearchView;
import com.inmobi.media.Q7;
import com.inmobi.media.W9;
import com.ironsource.fd_2;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler$a;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.vungle.ads.p_2;
import com.vungle.ads.p_2$b;

import io.bidmachine.SessionManager;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;

public final class i_2 implements Runnable {
    /**
     * Case selector; it and the runtime type of c must be chosen together when constructing.
     */
    public final int b_4;
    public final Object c;

    public i_2(Object obj, int i) {
        this.b_4 = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b_4) {
            case 0:
                QueryInterceptorDatabase.k((QueryInterceptorDatabase) this.c);
                return;
            case 1:
                DTBAdMRAIDController.c((DTBAdMRAIDController) this.c);
                return;
            // Calls an instance method directly, so a null c throws NullPointerException here; the
            // static-method cases hand c on instead.
            case 2:
                ((SearchView) this.c).requestFocusAndShowKeyboardIfNeeded();
                return;
            case 3:
                fd_2.N((fd_2) this.c);
                return;
            case 4:
                ((SmaatoSdkViewModel) this.c).onAdExpired();
                return;
            case 5:
                p_2$b.a((p_2) this.c);
                return;
            case 6:
                com.vungle.ads.internal.util.a_2.a((com.vungle.ads.internal.util.a_2) this.c);
                return;
            // Goes through this$0 to the enclosing object of the inner-class instance and calls it
            // there, not on c itself.
            case 7:
                ((AppBackgroundAwareHandler$a) this.c).this$0.unpauseAction();
                return;
            // The stored object is a plain Context, passed straight to a static method.
            case 8:
                SessionManager.a((Context) this.c);
                return;
            case 9:
                io.bidmachine.media3.ui.m_2.i((io.bidmachine.media3.ui.m_2) this.c);
                return;
            case 10:
                FullScreenAd.j((FullScreenAd) this.c);
                return;
            case 11:
                VastInterstitialActivity.d((VastInterstitialActivity) this.c);
                return;
            case 12:
                TestSuiteActivity.c((TestSuiteActivity) this.c);
                return;
            case 13:
                Q7.C((Q7) this.c);
                return;
            case 14:
                W9.a((W9) this.c);
                return;
            // Any tag outside 0 to 14 runs this branch.
            default:
                VastElementPresenterImpl.c((VastElementPresenterImpl) this.c);
                return;
        }
    }
}
