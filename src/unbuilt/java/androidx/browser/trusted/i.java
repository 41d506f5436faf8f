package androidx.browser.trusted;

import android.graphics.SurfaceTexture;
import android.net.Uri;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.inmobi.media.E0;
import com.inmobi.media.ya_2;
import com.renlarix.sdk.RenlaRixOmniAd;

import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

/**
 * Runnable that defers one of five two-argument static calls, chosen by the type given at
 * construction and applied to the two stored objects. The objects are stored untyped and cast only
 * inside run. A mismatched pair therefore fails with ClassCastException when run, not when
 * constructed.
 */
public final class i implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public i(int type, Object obj, Object obj2) {
        this.a = type;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void run() {
        // Types 0 to 3 each select one target. Every other value, including negatives, falls to
        // the default branch.
        switch (this.a) {
            case 0:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.b, (Uri) this.c);
                return;
            case 1:
                RenlaRixOmniAd.e((RenlaRixOmniAd) this.b, (RenlaRixOmniAd.AdState) this.c);
                return;
            case 2:
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2.b_2.b((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2.b_2) this.b, (AdManagerInterstitialAd) this.c);
                return;
            case 3:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.b, (SurfaceTexture) this.c);
                return;
            default:
                E0.c((E0) this.b, (ya_2) this.c);
                return;
        }
    }
}
