/*
 * Wraps many single-purpose callbacks in one Consumer type. Each instance keeps an integer and a
 * captured object, and accept uses the integer to choose which listener call, lifecycle call or
 * VAST builder setter gets the captured object plus the incoming value. Both are fixed at
 * construction, so an instance performs the same action on every call.
 */
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

/** Consumer that runs one of several actions, chosen by {@code kind}, on the captured {@code target}. */
public final class BannerEventDispatcher implements Consumer {
    /**
     * Values 0 to 8 pick a named case. Any other value, negatives included, runs the
     * Wrapper.Builder branch, so 42 calls setCreatives.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second.
     */
    public BannerEventDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * A value of the wrong type throws ClassCastException at the cast. A null obj passes the cast
     * and reaches the callee as null.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((BannerView.EventListener) target).onAdClicked((BannerView) obj);
                return;
            case 1:
                AndroidXLifecycle.d((AndroidXLifecycle) target, (Lifecycle.Observer) obj);
                return;
            case 2:
                ((com.smaato.sdk.interstitial.EventListener) target).onAdClosed((InterstitialAd) obj);
                return;
            case 3:
                ((com.smaato.sdk.rewarded.EventListener) target).onAdStarted((RewardedInterstitialAd) obj);
                return;
            // Goes through the outer presenter held in this$0 and restores its orientation using
            // the incoming view's context.
            case 4:
                RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView) obj;
                ((MraidPresenterImpl.a) target).this$0.orientationManager.restoreOriginalOrientation(richMediaAdContentView.getContext());
                return;
            case 5:
                ((Companion.Builder) target).setPxRatio((Float) obj);
                return;
            case 6:
                ((com.smaato.sdk.video.vast.model.Icon.Builder) target).setHeight((Float) obj);
                return;
            case 7:
                ((Linear.Builder) target).setSkipOffset((String) obj);
                return;
            case 8:
                ((com.smaato.sdk.video.vast.model.UniversalAdId.Builder) target).setIdRegistry((String) obj);
                return;
            default:
                ((Wrapper.Builder) target).setCreatives((List) obj);
                return;
        }
    }
}
