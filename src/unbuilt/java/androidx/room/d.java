/*
 * Defers a single-object call until run() executes. The stored target is cast to the type the
 * chosen body expects and passed to a static helper. Each body makes exactly one such call.
 */
package androidx.room;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.media.S9;
import com.inmobi.media.i1_2;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.adapters.inmobi.interstitial.InMobiInterstitialAdapter;
import com.ironsource.cl_2;
import com.ironsource.pj_2;
import com.ironsource.u5_2;
import com.renlarix.sdk.mraid.MraidAdRenderer;
import com.unity3d.ironsourceads.InitListener;

import io.bidmachine.rendering.ad.view.AdView;

import net.pubnative.lite.sdk.mraid.MRAIDView;

/** Runnable that runs one of several single-argument task bodies, chosen by {@code b}. */
public final class d implements Runnable {

    /**
     * Values 0 to 10 select explicit cases. Every other value runs the default helper, which
     * expects InMobiUserDataModel.
     */
    public final int b;

    public final Object c;

    /**
     * Target first, then selector. Swapping them would not compile, since the kind is an int and
     * the target an Object.
     */
    public d(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                QueryInterceptorDatabase.o((QueryInterceptorDatabase) this.c);
                return;
            case 1:
                com.applovin.impl.mediation.g.l((com.applovin.impl.mediation.g) this.c);
                return;
            case 2:
                cl_2.n((cl_2) this.c);
                return;
            case 3:
                // The target must be an InitListener, which goes to a static helper on pj_2.
                pj_2.c((InitListener) this.c);
                return;
            case 4:
                u5_2.N((u5_2) this.c);
                return;
            case 5:
                MraidAdRenderer.j((MraidAdRenderer) this.c);
                return;
            case 6:
                // The target is the interstitial object, while the static helper belongs to the
                // adapter class, so the adapter instance is not needed here.
                InMobiInterstitialAdapter.a((InMobiInterstitial) this.c);
                return;
            case 7:
                MRAIDView.i((MRAIDView) this.c);
                return;
            case 8:
                AdView.r((AdView) this.c);
                return;
            case 9:
                S9.a((S9) this.c);
                return;
            case 10:
                i1_2.a((i1_2) this.c);
                return;
            default:
                // The default case also catches any unexpected selector, which most likely fails
                // on the cast to InMobiUserDataModel.
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.c);
                return;
        }
    }
}
