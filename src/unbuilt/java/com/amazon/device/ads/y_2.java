/*
 * Holds one object and a selector, and run() routes the object to the method for its case. Most
 * cases go through a static helper. A few act on the object directly: finishing an activity,
 * destroying a web view, or checking a flag before a call. Every branch casts before use, so the
 * object's type must match the selector.
 */
package com.amazon.device.ads;

import com.applovin.impl.p1_2;
import com.applovin.impl.sdk.k_2;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.ea_2;
import com.inmobi.media.y5_2;
import com.ironsource.fd_2;
import com.ironsource.nu_2;
import com.ironsource.wi_2;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

public final class y_2 implements Runnable {
    public final int a;
    public final Object b;

    public y_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                DtbOmSdkSessionManager.a((DtbOmSdkSessionManager) this.b);
                return;
            case 1:
                p1_2.e((p1_2) this.b);
                return;
            case 2:
                k_2.b((k_2) this.b);
                return;
            case 3:
                PlayerControlView.a((PlayerControlView) this.b);
                return;
            case 4:
                fd_2.K((fd_2) this.b);
                return;
            case 5:
                nu_2.f((nu_2) this.b);
                return;
            case 6:
                wi_2.g((wi_2) this.b);
                return;
            case 7:
                ((InterstitialAdActivity) this.b).finish();
                return;
            case 8:
                ((RichMediaWebView) this.b).destroy();
                return;
            case 9:
                // f() runs only when the check on field f returns true; when it returns false the
                // task ends without any effect.
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.b;
                if (firebaseMessaging.f.a()) {
                    firebaseMessaging.f();
                    return;
                }
                return;
            case 10:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.b);
                return;
            case 11:
                ea_2.a((ea_2) this.b);
                return;
            // Selector 12 and every value outside 0 to 11 arrive here.
            default:
                y5_2.x((y5_2) this.b);
                return;
        }
    }
}
