/*
 * Defers a single-object call until run() executes. The constructor stores a target and a
 * selector, and run() switches on the selector to pick one of seventeen bodies, casting the target
 * to the type that body expects. Most bodies hand the target to a static helper. Two of them
 * instead work on the target directly.
 */
package androidx.room;

import android.webkit.WebView;

import com.amazon.device.ads.DTBMetricsProcessor;
import com.facebook.appevents.codeless.CodelessManager;
import com.google.android.material.search.SearchView;
import com.inmobi.media.M6;
import com.inmobi.media.S1;
import com.inmobi.media.q1_2;
import com.ironsource.adapters.custom.levelplayinmobi.LevelPlayInMobiCustomRewardedVideo;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.widget.ResizeManager;

import io.bidmachine.rendering.ad.view.AdView;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

/** Runnable that runs one of several single-argument task bodies, chosen by {@code b_4}. */
public final class a_2 implements Runnable {

    /**
     * Values 0 to 15 map to explicit cases. Any other value, negative or above 15, falls through
     * to the default q1_2 helper.
     */
    public final int b_4;

    public final Object c;

    /**
     * Target comes first and the selector second, unlike the two-object siblings that take the
     * selector first.
     */
    public a_2(Object target, int kind) {
        this.b_4 = kind;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (this.b_4) {
            case 0:
                MultiInstanceInvalidationClient.b((MultiInstanceInvalidationClient) this.c);
                return;
            case 1:
                LevelPlayInMobiCustomRewardedVideo.b((LevelPlayInMobiCustomRewardedVideo) this.c);
                return;
            case 2:
                DTBMetricsProcessor.b((DTBMetricsProcessor) this.c);
                return;
            case 3:
                com.applovin.impl.sdk.j_2.q((com.applovin.impl.sdk.j_2) this.c);
                return;
            case 4:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) this.c);
                return;
            case 5:
                // Here the stored object is a String rather than an instance, and it is passed
                // straight to a static helper.
                CodelessManager.a((String) this.c);
                return;
            case 6:
                SearchView.e((SearchView) this.c);
                return;
            case 7:
                InterstitialAdBaseDelegate.g((InterstitialAdBaseDelegate) this.c);
                return;
            case 8:
                ResizeManager resizeManager = (ResizeManager) this.c;
                // Field e is read when run() executes, not at construction, so its current value
                // is what reaches Objects.onNotNull. The callback is built from resizeManager with
                // selector 4.
                Objects.onNotNull(resizeManager.e, new com.smaato.sdk.banner.model.csm.a_2(resizeManager, 4));
                return;
            case 9:
                com.vungle.ads.internal.presenter.e.e((com.vungle.ads.internal.presenter.e) this.c);
                return;
            case 10:
                MRAIDView.f((MRAIDView) this.c);
                return;
            case 11:
                ((PNAPIContentInfoView) this.c).closeLayout();
                return;
            case 12:
                AdView.p((AdView) this.c);
                return;
            case 13:
                M6.a((M6) this.c);
                return;
            case 14:
                // The stored object must be a WebView itself, not a wrapper around one.
                S1.a((WebView) this.c);
                return;
            case 15:
                com.inmobi.media.b.b((com.inmobi.media.b) this.c);
                return;
            default:
                // Catches every selector not listed above, so a wrong selector most likely fails
                // here on the q1_2 cast.
                q1_2.f((q1_2) this.c);
                return;
        }
    }
}
