/*
 * Groups several small callbacks behind one Consumer. The kind chosen at construction decides
 * whether the captured target and the incoming value go to a lifecycle helper, an image-ad click
 * hookup, an ad listener, an MRAID helper, a parser error handler or a StaticResource builder.
 * Instances hold no other state.
 */
package com.smaato.sdk.core.lifecycle;

import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.parser.CompanionParser;

import java.util.List;

/** Consumer that runs one of several actions, chosen by {@code kind}, on the captured {@code target}. */
public final class InterstitialEventDispatcher implements Consumer {
    /**
     * Values 0 to 5 select a case; anything else sets the StaticResource URI.
     */
    public final int kind;
    public final Object target;

    public InterstitialEventDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ActivityLifecycle.f((ActivityLifecycle) target, (Lifecycle.Observer) obj);
                return;
            case 1:
                ImageAdContentView.a((View) target, (View.OnClickListener) obj);
                return;
            // The roles are reversed here: the incoming value is the listener, and the captured
            // target is the ad it is told about.
            case 2:
                ((EventListener) obj).onAdImpression((InterstitialAd) target);
                return;
            case 3:
                ((com.smaato.sdk.rewarded.EventListener) target).onAdClicked((RewardedInterstitialAd) obj);
                return;
            case 4:
                MraidInteractor.F((Rect) target, (MraidInteractor.Callback) obj);
                return;
            // Forwards the captured list and the exception to the parser's static helper g. The
            // list is passed by reference, so the caller's own instance is what the helper sees.
            case 5:
                CompanionParser.g((List) target, (Exception) obj);
                return;
            default:
                ((com.smaato.sdk.video.vast.model.StaticResource.Builder) target).setUri((String) obj);
                return;
        }
    }
}
