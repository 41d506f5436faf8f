/*
 * Routes each incoming value to one fixed action picked by kind. The actions are lifecycle and DI
 * registration helpers, interstitial and rewarded listener callbacks, an MRAID helper, and VAST
 * builder setters for icon click-through and linear duration. The captured target and kind never
 * change after construction.
 */
package com.smaato.sdk.core.lifecycle;

import android.graphics.Rect;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Linear;

/** Consumer that runs one of several actions, chosen by {@code kind}, on the captured {@code target}. */
public final class VideoEventDispatcher implements Consumer {
    /**
     * 0 to 5 choose named cases; any other value sets the Linear duration.
     */
    public final int kind;
    public final Object target;

    public VideoEventDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ActivityLifecycle.a((ActivityLifecycle) target, (Lifecycle.Observer) obj);
                return;
            // Here the incoming value is the listener and the captured target is the ad, the
            // reverse of case 3.
            case 1:
                ((EventListener) obj).onAdClosed((InterstitialAd) target);
                return;
            case 2:
                VideoModuleInterface.r((VideoModuleInterface) target, (DiRegistry) obj);
                return;
            case 3:
                ((com.smaato.sdk.rewarded.EventListener) target).onAdTTLExpired((RewardedInterstitialAd) obj);
                return;
            case 4:
                MraidInteractor.E((Rect) target, (MraidInteractor.Callback) obj);
                return;
            case 5:
                ((com.smaato.sdk.video.vast.model.IconClicks.Builder) target).setIconClickThrough((String) obj);
                return;
            // The duration string goes to the builder as received, so a null obj reaches
            // setDuration as null.
            default:
                ((Linear.Builder) target).setDuration((String) obj);
                return;
        }
    }
}
