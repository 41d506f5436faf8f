/*
 * Dispatches an accepted value to one of fifteen actions, chosen by a case number fixed at
 * construction and applied to one stored target. The actions cover banner TTL expiry, view
 * lifecycle observers, repository error delivery, and interstitial state. They also cover DI
 * registry setup for the video and interstitial modules, browser and MRAID callbacks, VAST
 * builders, click-parse error lists, and VAST element errors. Each branch casts the target and
 * value to the types that case expects. Nothing in the instance changes after construction.
 */
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.BrowserClient;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.ArrayList;

import relay.StringRelayConsumer;

public final class ListenerBuilderConsumer implements Consumer {
    public final int dispatchCase;
    public final Object target;

    public ListenerBuilderConsumer(Object obj, int i) {
        this.dispatchCase = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Values outside 0–13, negative ones included, reach the default branch, which hands the
        // stored interstitial module and the registry to a static configuration helper.
        switch (this.dispatchCase) {
            case 0:
                ((BannerView.EventListener) this.target).onAdTTLExpired((BannerView) obj);
                return;
            case 1:
                ViewLifecycle.notifyObserver((ViewLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            // The target here is itself a Consumer, so one consumer is stored inside another and
            // passed with the Throwable to the repository helper.
            case 2:
                SmaatoSdkRepository.deliverError((Consumer) this.target, (Throwable) obj);
                return;
            case 3:
                InterstitialAdActivity.reactToFlag((InterstitialAdActivity) this.target, (Boolean) obj);
                return;
            case 4:
                EventListenerNotifications.forwardToListener((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 5:
                VideoModuleInterface.extendRegistry((VideoModuleInterface) this.target, (DiRegistry) obj);
                return;
            // Reads the callback from the enclosing BrowserClient through the listener's
            // outer-instance field. A new StringRelayConsumer holding the listener and string is
            // built on every call and passed with that callback to Objects.onNotNull.
            case 6:
                String str = (String) obj;
                BrowserClient.ClientListener clientListener = (BrowserClient.ClientListener) this.target;
                Objects.onNotNull(clientListener.this$0.callback, new StringRelayConsumer(clientListener, str));
                return;
            // The text is stored and the callback is accepted, so one instance can send the same
            // text to whichever callback it receives.
            case 7:
                MraidInteractor.notifyText((String) this.target, (MraidInteractor.Callback) obj);
                return;
            case 8:
                ((AdSystem.Builder) this.target).setServerName((String) obj);
                return;
            case 9:
                ((Companion.Builder) this.target).setRenderingMode((String) obj);
                return;
            // Cases 10 and 11 call setUrl on different builder types; the number alone decides
            // whether the string lands on a MediaFile or a Tracking model.
            case 10:
                ((MediaFile.Builder) this.target).setUrl((String) obj);
                return;
            case 11:
                ((Tracking.Builder) this.target).setUrl((String) obj);
                return;
            case 12:
                VideoClicksParser.collectError((ArrayList) this.target, (Exception) obj);
                return;
            // The value must be a VastElementException; a general exception fails the cast before
            // onError is reached.
            case 13:
                ((VastElementPresenterImpl) this.target).onError((VastElementException) obj);
                return;
            default:
                InterstitialModuleInterface.configureRegistry((InterstitialModuleInterface) this.target, (DiRegistry) obj);
                return;
        }
    }
}
