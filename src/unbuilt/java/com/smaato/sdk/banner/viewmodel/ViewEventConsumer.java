/*
 * Packs several unrelated one-argument callbacks into a single Consumer class: the int passed at
 * construction picks the case that accept runs, f$0 holds the captured value, and the accepted
 * object is cast to whatever that case expects. The casts are checked only when accept runs, so a
 * wrong pairing of id, f$0 and argument surfaces there as a ClassCastException. A null argument in
 * a case that calls a method on it throws NullPointerException.
 */
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.List;

public final class ViewEventConsumer implements Consumer {
    /**
     * Ids 0 to 6 have their own case; every other value, negatives included, runs the
     * AnimationHelper case.
     */
    public final int $r8$classId;
    public final Object f$0;

    public ViewEventConsumer(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // the id picks which action this consumer performs
        switch (this.$r8$classId) {
            case 0:
                ((BannerView.EventListener) this.f$0).onAdLoaded((BannerView) obj);
                return;
            case 1:
                DiOMLayer.registerPlugin((DiRegistry) this.f$0, (ViewabilityPlugin) obj);
                return;
            // Roles flip here: the accepted object is the interstitial listener and f$0 is the ad
            // reported to it.
            case 2:
                ((EventListener) obj).onAdTTLExpired((InterstitialAd) this.f$0);
                return;
            case 3:
                ((com.smaato.sdk.rewarded.EventListener) this.f$0).onAdClosed((RewardedInterstitialAd) obj);
                return;
            case 4:
                MraidInteractor.passStringToCallback((String) this.f$0, (MraidInteractor.Callback) obj);
                return;
            case 5:
                ((JavaScriptResource.Builder) this.f$0).setApiFramework((String) obj);
                return;
            case 6:
                ViewableImpressionParser.collectError((List) this.f$0, (Exception) obj);
                return;
            default:
                ((AnimationHelper) this.f$0).showWithAnim((VastElementView) obj);
                return;
        }
    }
}
