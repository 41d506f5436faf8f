/*
 * Dispatches on a kind code to one of twenty actions on a single target held in b_4. Most kinds
 * forward the target to static helpers across several ad libraries. Kind 15 carries its own logic
 * and writes a StoredStringList to shared preferences as one joined string. The target is cast
 * only inside run, and any kind outside 0 to 19 calls rc_2.c.
 */
package com.amazon.device.ads;

import android.content.Context;

import com.applovin.impl.b4_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.g;
import com.applovin.impl.sdk.d_2;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Ca;
import com.inmobi.media.K9;
import com.inmobi.media.rc_2;
import com.ironsource.adapters.inmobi.banner.InMobiBannerAdapter;
import com.ironsource.adapters.verve.banner.VerveBannerAdapter;
import com.ironsource.adapters.vungle.interstitial.VungleInterstitialAdapter;
import com.ironsource.ir_2;
import com.ironsource.ku_2;
import com.ironsource.tr_2$b;
import com.ironsource.zk_2;
import com.renlarix.sdk.AdmCacheMonitor;
import com.renlarix.sdk.mraid.MraidAdRenderer;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler$a;
import com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InterstitialAd;

import prefs.StoredStringList;

public final class p_2 implements Runnable {

    public final int a;
    public final Object b_4;

    public p_2(Object target, int kind) {
        this.a = kind;
        this.b_4 = target;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                DTBAdMRAIDInterstitialController.i((DTBAdMRAIDInterstitialController) this.b_4);
                break;
            case 1:
                b4_2.q((b4_2) this.b_4);
                break;
            case 2:
                MaxAdViewImpl.i((MaxAdViewImpl) this.b_4);
                break;
            case 3:
                g.k((g) this.b_4);
                break;
            case 4:
                // This d_2 is the com.applovin.impl.sdk type imported above, distinct from
                // same-named types in other packages.
                d_2.c((d_2) this.b_4);
                break;
            case 5:
                InMobiBannerAdapter.a((InMobiBanner) this.b_4);
                break;
            case 6:
                ku_2.b((ku_2) this.b_4);
                break;
            case 7:
                tr_2$b.c((ir_2) this.b_4);
                break;
            case 8:
                zk_2.l((zk_2) this.b_4);
                break;
            case 9:
                AdmCacheMonitor.b((AdmCacheMonitor) this.b_4);
                break;
            case 10:
                MraidAdRenderer.b((MraidAdRenderer) this.b_4);
                break;
            case 11:
                VersionBasedDnsResourceCache.b((VersionBasedDnsResourceCache) this.b_4);
                break;
            case 12:
                ((SmaatoSdkViewModel) this.b_4).onExecuteCtaLinkSuccess();
                break;
            case 13:
                BaseAd.b((BaseAd) this.b_4);
                break;
            case 14:
                ((AppBackgroundAwareHandler$a) this.b_4).this$0.pauseAction();
                break;
            case 15:
                StoredStringList store = (StoredStringList) this.b_4;
                // Holding the items lock for the whole join and commit stops other code that locks
                // the same collection from changing it mid-iteration, and keeps concurrent saves
                // in order.
                synchronized (store.items) {
                    // Every item is followed by the separator before the joined text is saved.
                    StringBuilder builder = new StringBuilder();
                    for (String item : store.items) {
                        // Example: items "a" and "b" with separator "," join to "a,b,", so any
                        // non-empty list is stored with a trailing separator, and an empty list
                        // stores the empty string.
                        builder.append(item).append(store.separator);
                    }
                    // commit writes synchronously while the lock is still held, so a concurrent
                    // save waits until this write finishes.
                    store.preferences.edit().putString(store.key, builder.toString()).commit();
                }
                break;
            case 16:
                VerveBannerAdapter.a((VerveBannerAdapter) this.b_4);
                break;
            case 17:
                // The target is the Vungle InterstitialAd, handed to the adapter's static helper.
                VungleInterstitialAdapter.a((InterstitialAd) this.b_4);
                break;
            case 18:
                Ca.a((Ca) this.b_4);
                break;
            case 19:
                // Kind 19 needs a plain Context as its target.
                K9.a((Context) this.b_4);
                break;
            default:
                rc_2.c((rc_2) this.b_4);
        }
    }

}
