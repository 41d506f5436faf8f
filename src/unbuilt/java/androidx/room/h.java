/*
 * Carries a call that needs three arguments. The constructor stores three objects plus a tag, and
 * run() casts all three to the types the chosen case expects and passes them, in stored order, to
 * one static method. The tag is the last constructor parameter but is the first thing run() reads.
 * Tags 0 to 5 are explicit, and every other value runs the default case.
 */
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.gc_2;
import com.applovin.impl.qr_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.S9;
import com.inmobi.media.i5_2;
import com.ironsource.fb_2;
import com.ironsource.ir_2;
import com.ironsource.ql_2$a;
import com.unity3d.mediation.LevelPlayInitListener;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener;

public final class h implements Runnable {
    /**
     * Picks the case. c, d and f must match that case's three parameter types in order, or the
     * casts throw ClassCastException.
     */
    public final int b;
    public final Object c;
    public final Object d;
    public final Object f;

    public h(Object obj, Object obj2, Object obj3, int i) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
        this.f = obj3;
    }

    @Override
    public final void run() {
        switch (this.b) {
            // Takes the same query-and-program argument types as case 0 of j_2 but calls a
            // different static method, so the two classes are not interchangeable.
            case 0:
                QueryInterceptorDatabase.p((QueryInterceptorDatabase) this.c, (SupportSQLiteQuery) this.d, (QueryInterceptorProgram) this.f);
                return;
            case 1:
                WorkerUpdater.b((SettableFuture) this.c, (WorkManagerImpl) this.d, (WorkRequest) this.f);
                return;
            case 2:
                gc_2.I((AppLovinAdViewEventListener) this.c, (AppLovinAd) this.d, (AppLovinAdView) this.f);
                return;
            case 3:
                qr_2.d((qr_2) this.c, (com.applovin.impl.sdk.network.e) this.d, (AppLovinPostbackListener) this.f);
                return;
            case 4:
                ql_2$a.b((LevelPlayInitListener) this.c, (fb_2) this.d, (ir_2) this.f);
                return;
            // The Context sits in the middle position here, while the default case expects it
            // last, so argument order differs between cases.
            case 5:
                InternalAd.e((InternalAd) this.c, (Context) this.d, (InternalLoadListener) this.f);
                return;
            // Reached by any tag above 5 or below 0.
            default:
                i5_2.a((i5_2) this.c, (S9) this.d, (Context) this.f);
                return;
        }
    }
}
