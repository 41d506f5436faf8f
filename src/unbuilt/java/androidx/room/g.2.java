/*
 * Defers a call on three stored objects until run() executes. run() switches on the selector,
 * casts the objects and calls one static helper. Some bodies pass the fields in an order other
 * than c, d, f, so each case's order must be kept when changing it.
 */
package androidx.room;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.Ac;
import com.smaato.sdk.nativead.repository.NativeAdRepository;

import io.bidmachine.media3.common.util.Util;

import java.util.ArrayList;

import async.CompletionResult;

/** Runnable that runs one of several three-argument task bodies, chosen by {@code b_4}. */
public final class g implements Runnable {

    /**
     * Values 0 to 4 pick explicit cases. Any other value runs the default branch, where c holds a
     * config object rather than an instance.
     */
    public final int b_4;

    public final Object c;

    public final Object d;

    public final Object f;

    /**
     * Target, two arguments, then the selector last.
     */
    public g(Object target, Object first, Object second, int kind) {
        this.b_4 = kind;
        this.c = target;
        this.d = first;
        this.f = second;
    }

    @Override
    public final void run() {
        switch (this.b_4) {
            case 0:
                ArrayList arrayList = (ArrayList) this.f;
                QueryInterceptorDatabase.a((QueryInterceptorDatabase) this.c, (String) this.d, arrayList);
                return;
            case 1:
                ImageView imageView = (ImageView) this.f;
                // The Uri from d and the ImageView from f are forwarded after the repository
                // instance.
                NativeAdRepository.s((NativeAdRepository) this.c, (Uri) this.d, imageView);
                return;
            case 2:
                AppLovinAd appLovinAd = (AppLovinAd) this.f;
                // The order is swapped: the ad from f is passed before the listener from d.
                AppLovinAdServiceImpl.d((AppLovinAdServiceImpl) this.c, appLovinAd, (AppLovinAdLoadListener) this.d);
                return;
            case 3:
                com.vungle.ads.internal.downloader.a_2 downloadRequest = (com.vungle.ads.internal.downloader.a_2) this.f;
                com.vungle.ads.internal.downloader.b.a((com.vungle.ads.internal.downloader.b) this.c, (com.vungle.ads.internal.downloader.c) this.d, downloadRequest);
                return;
            case 4:
                // f is passed as an uncast Object, so this case accepts any value there, including
                // null.
                Util.e((CompletionResult) this.c, (Runnable) this.d, this.f);
                return;
            default:
                Ac ac = (Ac) this.d;
                Context context = (Context) this.f;
                // The config in c comes first, then the Ac from d and the Context from f, while
                // the helper is a static on Ac.
                Ac.a((AdConfig.WebAssetCacheConfig) this.c, ac, context);
                return;
        }
    }
}
