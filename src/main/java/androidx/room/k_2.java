/*
 * Runs one deferred call as a Runnable. The constructor stores a target object and an integer tag,
 * and run() switches on the tag, casts the object to the type that case expects and hands it to
 * one fixed method. Both fields are final, so an instance always performs the same call, and each
 * invocation of run() repeats it. Tags 0 to 18 have explicit cases; every other value, including
 * negatives, goes to the default branch.
 */
package androidx.room;

import android.graphics.Color;
import android.view.Window;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.lorrafen.unity.UnityUtils;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.inmobi.media.Kb;
import com.inmobi.media.X0;
import com.ironsource.m6_2;
import com.ironsource.su_2;
import com.ironsource.zk_2;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter$b;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.t_2;

import io.bidmachine.BidMachineAd$d;
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

import java.util.Collections;

public final class k_2 implements Runnable {
    /**
     * Selects the case in run(). It must agree with the runtime type of c, or that case's cast
     * throws ClassCastException.
     */
    public final int b;
    /**
     * The single argument, held as Object so one class can carry any target; each case's cast
     * restores its type.
     */
    public final Object c;

    public k_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            // Case 0 here, in n_2, in l_2 and in m_2 all take a QueryInterceptorStatement but make
            // different calls, so the class and the tag together decide what runs.
            case 0:
                ((QueryInterceptorStatement) this.c).execute();
                return;
            // Passes an immutable empty list rather than null, so the handler receives no entries.
            case 1:
                ((DelayMetCommandHandler) this.c).onAllConstraintsNotMet(Collections.emptyList());
                return;
            case 2:
                DTBAdMRAIDInterstitialController.k((DTBAdMRAIDInterstitialController) this.c);
                return;
            case 3:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.c);
                return;
            case 4:
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) this.c);
                return;
            case 5:
                // UnityUtils.currentActivity must be set before this runs. Window changes belong on
                // the activity's UI thread, so post this runnable there.
                Window window = UnityUtils.currentActivity.getWindow();
                // The array needs at least three ints, read as red, green and blue; fewer throws
                // ArrayIndexOutOfBoundsException. Color.rgb adds full alpha, so {255, 128, 0}
                // becomes 0xFFFF8000.
                int[] iArr = (int[]) this.c;
                window.setStatusBarColor(Color.rgb(iArr[0], iArr[1], iArr[2]));
                return;
            case 6:
                ((DefaultAnalyticsCollector) this.c).release();
                return;
            case 7:
                m6_2.f((m6_2) this.c);
                return;
            case 8:
                su_2.i((su_2) this.c);
                return;
            case 9:
                zk_2.o((zk_2) this.c);
                return;
            case 10:
                ((RewardedCsmAdLoader) this.c).loadAd();
                return;
            case 11:
                ShowOperationState.a((ShowOperationState) this.c);
                return;
            case 12:
                t_2.b((t_2) this.c);
                return;
            case 13:
                RewardedAdDelegate.l((RewardedAdDelegate) this.c);
                return;
            case 14:
                BidMachineAd$d.b((BidMachineAd$d) this.c);
                return;
            case 15:
                DefaultDrmSessionManager.d.b((DefaultDrmSessionManager.d) this.c);
                return;
            case 16:
                FullScreenAd.g((FullScreenAd) this.c);
                return;
            // this$0 is the enclosing presenter of the inner-class instance, so the call reaches
            // the presenter rather than the stored object itself.
            case 17:
                ((VastVideoPlayerPresenter$b) this.c).this$0.onClickSuccess();
                return;
            case 18:
                Kb.a((Kb) this.c);
                return;
            // Any unlisted tag lands here, so a wrong tag paired with a non-String object fails
            // with ClassCastException instead of being ignored.
            default:
                X0.b((String) this.c);
                return;
        }
    }
}
