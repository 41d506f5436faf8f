/*
 * Defers a call that needs two arguments. The constructor takes the selector first and then the
 * two objects. When run() is called, it casts both objects to the types the chosen case expects
 * and forwards them. Matching the selector to the types of both objects is the caller's job, and a
 * wrong type in either slot throws ClassCastException when the task runs.
 */
package com.amazon.device.ads;

import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.x5_2;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.ir_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mq_2;
import com.ironsource.mr_2;
import com.ironsource.ur$a;
import com.renlarix.sdk.RenlaRixOmniAd;

import io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2;

public final class v_2 implements Runnable {
    /**
     * Values 0 to 5 name a case, and all other values reach the default branch.
     */
    public final int a_5;
    public final Object b;
    public final Object c;

    public v_2(int i, Object obj, Object obj2) {
        this.a_5 = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a_5) {
            case 0:
                DtbOmSdkSessionManager.i((DtbOmSdkSessionManager) this.b, (WebView) this.c);
                return;
            case 1:
                x5_2.m((x5_2) this.b, (MaxErrorImpl) this.c);
                return;
            case 2:
                AppEventQueue.d((AccessTokenAppIdPair) this.b, (AppEvent) this.c);
                return;
            case 3:
                mq_2.c((mq_2) this.b, (IronSourceError) this.c);
                return;
            case 4:
                // This case casts the second object before the first, but both casts still finish
                // before ur$a.b is entered, so a bad type in either slot fails before that call.
                ir_2 value = (ir_2) this.c;
                ur$a.b((mr_2) this.b, value);
                return;
            case 5:
                RenlaRixOmniAd.b((RenlaRixOmniAd) this.b, (RenlaRixOmniAd.Position) this.c);
                return;
            default:
                d_2.b_2.a((d_2.b_2) this.b, (RewardedAd) this.c);
                return;
        }
    }
}
