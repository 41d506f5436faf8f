/*
 * Defers a single-object call until run() executes. The constructor stores a target and a
 * selector, and run() casts the target to the type the chosen body expects. Twelve bodies pass the
 * target to a static helper. The default body hides an element and starts work on its view.
 */
package androidx.room;

import com.applovin.impl.q9_2;
import com.inmobi.media.N;
import com.inmobi.media.t6_2;
import com.inmobi.media.y5_2;
import com.ironsource.u5_2;
import com.renlarix.sdk.RenlaRixInterstitialAd;
import com.renlarix.sdk.mraid.MraidAdRenderer;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.vungle.ads.o0_2;
import com.vungle.ads.o0_2$b;

import io.bidmachine.media3.exoplayer.offline.DownloadHelper;

import vastview.ElementPresenter;

/** Runnable that runs one of several single-argument task bodies, chosen by {@code b_4}. */
public final class c implements Runnable {

    /**
     * Values 0 to 11 pick explicit cases. Any other value runs the default branch, which casts the
     * target to ElementPresenter.
     */
    public final int b_4;

    public final Object c;

    /**
     * Target first, then selector, matching the other single-object runnables in this package.
     */
    public c(Object target, int kind) {
        this.b_4 = kind;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (this.b_4) {
            case 0:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) this.c);
                return;
            case 1:
                q9_2.A((q9_2) this.c);
                return;
            case 2:
                u5_2.I((u5_2) this.c);
                return;
            case 3:
                RenlaRixInterstitialAd.c((RenlaRixInterstitialAd) this.c);
                return;
            case 4:
                MraidAdRenderer.h((MraidAdRenderer) this.c);
                return;
            case 5:
                ViewVisibilityObserver.b((ViewVisibilityObserver) this.c);
                return;
            case 6:
                // The helper lives on the nested o0_2$b type but receives the outer o0_2 instance.
                o0_2$b.b((o0_2) this.c);
                return;
            case 7:
                com.vungle.ads.internal.presenter.e.h((com.vungle.ads.internal.presenter.e) this.c);
                return;
            case 8:
                DownloadHelper.e((DownloadHelper) this.c);
                return;
            case 9:
                N.a((N) this.c);
                return;
            case 10:
                t6_2.a((t6_2) this.c);
                return;
            case 11:
                y5_2.b((y5_2) this.c);
                return;
            default:
                ElementPresenter presenter = (ElementPresenter) this.c;
                // The flag is cleared before the view is fetched, so it reads false even when
                // getView() returns null and the callback is never reached.
                presenter.visible = false;
                VastElementView view = presenter.getView();
                AnimationHelper animationHelper = presenter.animationHelper;
                // The callback is built from the animation helper with selector 9. The view read
                // just above is what decides whether Objects.onNotNull gets a non-null value.
                com.smaato.sdk.core.util.Objects.onNotNull(view, new com.smaato.sdk.banner.model.csm.a_2(animationHelper, 9));
                return;
        }
    }
}
