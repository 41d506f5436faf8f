/*
 * Gives several small actions a single Consumer shape. An instance captures a target and a kind,
 * and accept forwards the incoming value with that target to the code chosen by kind. That code is
 * a lifecycle adapter, repository, activity, notification, resize, rewarded listener, parser error
 * or VAST builder action. The pair never changes, so repeated calls repeat the same action.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.mvvm.view.ViewDelegateStorage;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.UniversalAdIdParser;

import java.util.ArrayList;
import java.util.List;

/** Consumer that runs one of several actions, chosen by {@code kind}, on the captured {@code target}. */
public final class InterstitialActivityDispatcher implements Consumer {
    /**
     * 0 to 8 pick named cases; any other value sets the Wrapper's VAST ad tag URI.
     */
    public final int kind;
    public final Object target;

    public InterstitialActivityDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                LifecycleAdapter.e((LifecycleAdapter) target, (Lifecycle.Observer) obj);
                return;
            // The captured Consumer and the incoming Throwable go together to the repository's
            // static helper k.
            case 1:
                SmaatoSdkRepository.k((Consumer) target, (Throwable) obj);
                return;
            case 2:
                InterstitialAdActivity.a((InterstitialAdActivity) target, (ViewDelegateStorage) obj);
                return;
            case 3:
                EventListenerNotifications.i((EventListenerNotifications) target, (EventListener) obj);
                return;
            // The incoming value is the listener. It gets the close button read through field d of
            // the captured ResizeManager, passed to onResized.
            case 4:
                ((com.smaato.sdk.richmedia.widget.ResizeManager.Listener) obj).onResized(((ResizeManager) target).d.getCloseButton());
                return;
            case 5:
                ((com.smaato.sdk.rewarded.EventListener) target).onAdLoaded((RewardedInterstitialAd) obj);
                return;
            case 6:
                ((com.smaato.sdk.video.vast.model.Ad.Builder) target).setConditionalAd((Boolean) obj);
                return;
            case 7:
                IconParser.d((List) target, (Exception) obj);
                return;
            // Cases 7 and 8 cast the target differently: List here, ArrayList in case 8. Case 8
            // therefore throws ClassCastException if given any other List implementation.
            case 8:
                UniversalAdIdParser.a((ArrayList) target, (Exception) obj);
                return;
            default:
                ((com.smaato.sdk.video.vast.model.Wrapper.Builder) target).setVastAdTagUri((String) obj);
                return;
        }
    }
}
