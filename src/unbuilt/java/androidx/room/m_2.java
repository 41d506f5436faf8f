/*
 * Runs one deferred call on a single stored object. The constructor takes the object and a tag.
 * run() switches on the tag, casts the object to that case's type and passes it to one static
 * method. Tags 0 to 14 are explicit, and any other value reaches the default case. Several cases
 * pair with cases in l_2 and k_2 that take the same type but call a different method, so choosing
 * the class and the tag together fixes the call.
 */
package androidx.room;

import android.view.View;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.facebook.bolts.CancellationTokenSource;
import com.inmobi.media.C1;
import com.inmobi.media.Q7;
import com.inmobi.media.p5_2;
import com.ironsource.m6_2;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.vungle.ads.v_2;
import com.vungle.ads.v_2$a;

import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession;
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager;
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

public final class m_2 implements Runnable {
    /**
     * Case selector; the runtime type of c_3 must match the case it names.
     */
    public final int b;
    public final Object c_3;

    public m_2(Object obj, int i) {
        this.b = i;
        this.c_3 = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                QueryInterceptorStatement.a((QueryInterceptorStatement) this.c_3);
                return;
            case 1:
                DTBAdMRAIDInterstitialController.j((DTBAdMRAIDInterstitialController) this.c_3);
                return;
            case 2:
                com.applovin.impl.adview.a_2.p((com.applovin.impl.adview.a_2) this.c_3);
                return;
            case 3:
                com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d) this.c_3);
                return;
            case 4:
                CancellationTokenSource.a((CancellationTokenSource) this.c_3);
                return;
            case 5:
                m6_2.e((m6_2) this.c_3);
                return;
            case 6:
                ExpirationBasedDnsResourceCache.a((ExpirationBasedDnsResourceCache) this.c_3);
                return;
            case 7:
                ProcessLifecycleOwner.c((ProcessLifecycleOwner) this.c_3);
                return;
            // The stored object is a View, passed to a static method of the tracker class rather
            // than to a tracker instance.
            case 8:
                OMImageViewabilityTracker.a((View) this.c_3);
                return;
            case 9:
                v_2$a.g((v_2) this.c_3);
                return;
            // The stored object is a DefaultDrmSession, handed to a static method of a nested
            // class of DefaultDrmSessionManager.
            case 10:
                DefaultDrmSessionManager.f.a((DefaultDrmSession) this.c_3);
                return;
            // Same argument type as l_2 case 11, which calls RequirementsWatcher.c.a, whereas this
            // one calls b.
            case 11:
                RequirementsWatcher.c.b((RequirementsWatcher.c) this.c_3);
                return;
            case 12:
                FullScreenAd.l((FullScreenAd) this.c_3);
                return;
            case 13:
                C1.a((C1) this.c_3);
                return;
            case 14:
                Q7.B((Q7) this.c_3);
                return;
            // Every tag outside 0 to 14 lands here and expects a p5_2; any other type throws
            // ClassCastException.
            default:
                p5_2.c((p5_2) this.c_3);
                return;
        }
    }
}
