/*
 * Defers a call on three stored objects until run() executes. The constructor stores a target, two
 * arguments and a selector. run() casts them to the chosen helper's parameter types and makes one
 * static call. Most cases pass them in field order c, d, f.
 */
package androidx.room;

import android.util.Pair;
import android.view.View;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.impl.gc_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;
import com.ironsource.an_2;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

import java.util.Map;

/** Runnable that runs one of several three-argument task bodies, chosen by {@code b}. */
public final class f implements Runnable {

    /**
     * Values 0 to 3 pick explicit cases. Every other value runs the default MediaSourceList
     * branch.
     */
    public final int b;

    public final Object c;

    public final Object d;

    /**
     * Third parameter in most cases. The default branch instead reads a MediaLoadData from it and
     * takes the Pair from d.
     */
    public final Object f;

    /**
     * The selector comes last here, after all three objects.
     */
    public f(Object target, Object first, Object second, int kind) {
        this.b = kind;
        this.c = target;
        this.d = first;
        this.f = second;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                Object[] objArr = (Object[]) this.f;
                // The statement string in d and the bind arguments array in f keep their order
                // when passed on.
                QueryInterceptorDatabase.i((QueryInterceptorDatabase) this.c, (String) this.d, objArr);
                return;
            case 1:
                FriendlyObstructionPurpose friendlyObstructionPurpose = (FriendlyObstructionPurpose) this.f;
                DtbOmSdkSessionManager.c((DtbOmSdkSessionManager) this.c, (View) this.d, friendlyObstructionPurpose);
                return;
            case 2:
                Map map = (Map) this.f;
                // The target is the reward listener, not the class whose static helper runs.
                gc_2.Q((AppLovinAdRewardListener) this.c, (AppLovinAd) this.d, map);
                return;
            case 3:
                AdapterNativeAdViewBinder adapterNativeAdViewBinder = (AdapterNativeAdViewBinder) this.f;
                an_2.P((an_2) this.c, (AdapterNativeAdData) this.d, adapterNativeAdViewBinder);
                return;
            default:
                Pair pair = (Pair) this.d;
                MediaLoadData mediaLoadData = (MediaLoadData) this.f;
                // Pair from d and load data from f follow the helper's parameter order.
                MediaSourceList.a_2.f((MediaSourceList.a_2) this.c, pair, mediaLoadData);
                return;
        }
    }
}
