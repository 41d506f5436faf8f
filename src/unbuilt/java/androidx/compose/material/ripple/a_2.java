/*
 * Packs many deferred actions into one Runnable type. The constructor stores a target object and
 * an int. Later, run picks the static method that matches the int and passes it the target, cast
 * to the type that method expects. One instance always does the same action each time it runs.
 */
package androidx.compose.material.ripple;

import com.amazon.device.ads.DTBAdMRAIDController;
import com.applovin.impl.b4_2;
import com.applovin.impl.q1_2;
import com.applovin.impl.sdk.network.b_2;
import com.inmobi.media.w5_2;
import com.ironsource.ir_2;
import com.ironsource.tr_2;
import com.ironsource.zk_2;
import com.ogury.ad.internal.d1_2;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.internal.load.BaseAdLoader;

public final class a_2 implements Runnable {

    /**
     * Must match the type that case a casts to. A mismatch surfaces only when run executes, as
     * ClassCastException.
     */
    public final Object b;
    /**
     * Values 0 to 10 pick a named case, and every other value falls through to the d1_2 branch.
     */
    public final int a;

    public a_2(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                RippleHostView.a((RippleHostView)this.b);
                return;
            case 1:
                DTBAdMRAIDController.a((DTBAdMRAIDController)this.b);
                return;
            case 2:
                b4_2.i((b4_2)this.b);
                return;
            case 3:
                q1_2.B((q1_2)this.b);
                return;
            case 4:
                b_2.d((b_2)this.b);
                return;
            // This case casts the target to ir_2 but calls the method on tr_2.
            case 5:
                tr_2.d((ir_2)this.b);
                return;
            case 6:
                zk_2.s((zk_2)this.b);
                return;
            case 7:
                SmaatoSdkViewModel.a((SmaatoSdkViewModel)this.b);
                return;
            case 8:
                BannerAd$adPlayCallback$1.e((BannerAd)this.b);
                return;
            case 9:
                BaseAdLoader.a((BaseAdLoader)this.b);
                return;
            case 10:
                w5_2.d((w5_2)this.b);
                return;
            default:
                d1_2.a((d1_2)this.b);
        }
    }
}
