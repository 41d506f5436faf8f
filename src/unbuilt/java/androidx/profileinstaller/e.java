/*
 * Holds two arguments until run, then passes them to one of nine static calls picked by the kind.
 * b is always the first argument and c the second, and each branch casts them to its own types.
 * Any kind that is not 0 to 7, including a negative one, falls through to the h1_2 branch. A kind
 * that does not match the stored types fails only when run executes, with a ClassCastException.
 */
package androidx.profileinstaller;

import android.app.ApplicationExitInfo;
import android.content.Context;

import com.applovin.impl.adview.g;
import com.applovin.impl.p1_2;
import com.google.android.gms.ads.AdValue;
import com.inmobi.media.E0;
import com.inmobi.media.O0;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ogury.ad.internal.h1_2;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.VungleInitializer;

import functions.SupplierThunk;

import io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2;
import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal;
import io.bidmachine.media3.exoplayer.PlayerMessage;

import org.json.JSONObject;

/** Runnable that forwards two arguments to one of several calls, picked by {@link #a}. */
public final class e implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * Unlike the single-argument runnables, the kind comes first here, followed by the two
     * arguments in call order.
     */
    public e(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.b, (Context) this.c);
                return;
            case 1:
                p1_2.f((g) this.b, (Runnable) this.c);
                return;
            case 2:
                VungleInitializer.c((VungleInitializer) this.b, (VungleError) this.c);
                return;
            case 3:
                c_2.c_3.a((c_2.c_3) this.b, (AdValue) this.c);
                return;
            case 4:
                ExoPlayerImplInternal.b((ExoPlayerImplInternal) this.b, (PlayerMessage) this.c);
                return;
            case 5:
                LevelPlayNativeAd.d((LevelPlayNativeAd) this.b, (AdInfo) this.c);
                return;
            case 6:
                E0.a((E0) this.b, (JSONObject) this.c);
                return;
            case 7:
                // ApplicationExitInfo is an Android API level 30 class, so this branch can only be
                // built with an object from such a device.
                O0.a((O0) this.b, (ApplicationExitInfo) this.c);
                return;
            default:
                // The catch-all branch, so c must implement SupplierThunk for every kind above 7.
                h1_2.b((h1_2) this.b, (SupplierThunk) this.c);
                return;
        }
    }
}
