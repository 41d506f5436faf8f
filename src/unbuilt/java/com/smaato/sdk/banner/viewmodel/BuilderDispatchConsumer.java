/*
 * Wraps one stored object in a Consumer whose accept behaviour is chosen by a case number, so one
 * class serves as ten different one-argument callbacks. These span banner requests, lifecycle
 * observers, rewarded TTL expiry, browser text, MRAID errors, and VAST parsing and model building.
 * The constructor fixes the case and target. Each accept call casts the target and the incoming
 * value to the types that branch expects, then either passes both to a static helper or calls a
 * method on one of them. No field changes after construction.
 */
package com.smaato.sdk.banner.viewmodel;

import android.widget.TextView;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.mvvm.model.AdRequest;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.parser.LinearParser;

import java.util.ArrayList;
import java.util.List;

public final class BuilderDispatchConsumer implements Consumer {
    public final int dispatchCase;
    public final Object target;

    /**
     * The target comes first and the number second, the reverse of BiArgConsumer's three-argument
     * constructor, where the number leads.
     */
    public BuilderDispatchConsumer(Object obj, int i) {
        this.dispatchCase = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // A number outside 0–8 takes the default branch, which needs a StaticResource.Builder
        // target and a CreativeType value. A wrong pairing fails at the cast with
        // ClassCastException.
        switch (this.dispatchCase) {
            case 0:
                BannerViewModel.handleAdRequest((BannerViewModel) this.target, (AdRequest) obj);
                return;
            case 1:
                LifecycleAdapter.relayToObserver((LifecycleAdapter) this.target, (Lifecycle.Observer) obj);
                return;
            // The stored target is the listener, and the accepted value is the ad it is told has
            // expired.
            case 2:
                ((EventListener) this.target).onAdTTLExpired((RewardedInterstitialAd) obj);
                return;
            // The stored target is the text and the accepted value is the view, the reverse of the
            // builder branches below.
            case 3:
                SmaatoSdkBrowserActivity.displayText((String) this.target, (TextView) obj);
                return;
            case 4:
                MraidJsProperties.notifyError((MraidException) this.target, (ErrorListener) obj);
                return;
            case 5:
                MraidPresenterImpl.handleSignal((MraidPresenterImpl) this.target, (Whatever) obj);
                return;
            // List.add appends, so repeated calls add the resources to the stored list in call
            // order.
            case 6:
                ((List) this.target).add((StaticResource) obj);
                return;
            // The stored builder is mutated in place by each call, so the same consumer instance
            // can be reused across several title values.
            case 7:
                ((InLine.Builder) this.target).setAdTitle((String) obj);
                return;
            // The target is cast to ArrayList rather than List, so a list of another kind fails
            // here.
            case 8:
                LinearParser.collectError((ArrayList) this.target, (Exception) obj);
                return;
            default:
                ((StaticResource.Builder) this.target).setCreativeType((StaticResource.CreativeType) obj);
                return;
        }
    }
}
