/*
 * Wraps one deferred call in a Runnable. The constructor stores a target object and a tag, and
 * run() switches on the tag, casts the object and invokes the method tied to that case. Tags 0 to
 * 16 are explicit, and every other value goes to the default branch. Several cases take the same
 * types as cases in k_2 and m_2 but call different methods, so an instance's behavior comes from
 * both the class and the tag.
 */
package androidx.room;

import android.graphics.Color;
import android.view.Window;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.lorrafen.unity.UnityUtils;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.inmobi.media.Kb;
import com.inmobi.media.X0;
import com.inmobi.media.bc_2;
import com.inmobi.media.p5_2;
import com.ironsource.cl_2;
import com.ironsource.fd_2;
import com.ironsource.m6_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter$b;

import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;

public final class l_2 implements Runnable {
    /**
     * Fixed at construction and must agree with the runtime type of c_3.
     */
    public final int b_4;
    public final Object c_3;

    public l_2(Object obj, int i) {
        this.b_4 = i;
        this.c_3 = obj;
    }

    @Override
    public final void run() {
        switch (this.b_4) {
            case 0:
                QueryInterceptorStatement.e((QueryInterceptorStatement) this.c_3);
                return;
            case 1:
                DelayMetCommandHandler.b((DelayMetCommandHandler) this.c_3);
                return;
            case 2:
                DTBAdMRAIDInterstitialController.i((DTBAdMRAIDInterstitialController) this.c_3);
                return;
            case 3:
                com.applovin.impl.sdk.b.a((com.applovin.impl.sdk.b) this.c_3);
                return;
            // Parallels case 5 of k_2 but reads UnityUtils.activity rather than currentActivity
            // and sets the navigation bar instead of the status bar. That field must be non-null,
            // or getWindow() throws NullPointerException.
            case 4:
                Window window = UnityUtils.activity.getWindow();
                // Needs at least three ints in red, green, blue order; Color.rgb adds full alpha,
                // so {0, 0, 0} gives opaque black 0xFF000000.
                int[] iArr = (int[]) this.c_3;
                window.setNavigationBarColor(Color.rgb(iArr[0], iArr[1], iArr[2]));
                return;
            case 5:
                DefaultTimeBar.b((DefaultTimeBar) this.c_3);
                return;
            case 6:
                cl_2.r((cl_2) this.c_3);
                return;
            case 7:
                fd_2.K((fd_2) this.c_3);
                return;
            case 8:
                m6_2.d((m6_2) this.c_3);
                return;
            // Calls finish() directly on the instance, so a null c_3 throws NullPointerException.
            case 9:
                ((InterstitialAdActivity) this.c_3).finish();
                return;
            case 10:
                com.vungle.ads.internal.load.c.a((com.vungle.ads.internal.load.c) this.c_3);
                return;
            case 11:
                RequirementsWatcher.c.a((RequirementsWatcher.c) this.c_3);
                return;
            case 12:
                LevelPlayNativeAd.c((LevelPlayNativeAd) this.c_3);
                return;
            // Reaches the enclosing presenter through this$0; k_2 case 17 makes the matching
            // onClickSuccess call.
            case 13:
                ((VastVideoPlayerPresenter$b) this.c_3).this$0.onClickFailure();
                return;
            case 14:
                Kb.c((Kb) this.c_3);
                return;
            // Casts to com.inmobi.media.k_2, a different class from this package's k_2. The cast
            // picks which X0.b overload runs, while k_2's default case reaches X0.b with a String.
            case 15:
                X0.b((com.inmobi.media.k_2) this.c_3);
                return;
            case 16:
                bc_2.a((bc_2) this.c_3);
                return;
            // Tag 17 and every unlisted value run this branch.
            default:
                p5_2.a((p5_2) this.c_3);
                return;
        }
    }
}
