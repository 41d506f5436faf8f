/*
 * Dispatches an accepted value to one of eleven actions, chosen by a case number fixed at
 * construction and applied to one stored target. The branches handle banner view model errors and
 * deliver repository responses. They update interstitial activity and listener state, pass rich
 * media signals, relay browser intents, push MRAID rectangles, and fill VAST AdSystem, Companion
 * and Tracking builders. They also collect extension parse errors. Nothing in the instance changes
 * after construction, so one instance can be reused across many values.
 */
package com.smaato.sdk.banner.viewmodel;

import android.content.Intent;
import android.graphics.Rect;

import com.smaato.sdk.core.browser.BrowserClient;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.parser.ExtensionParser;

import java.util.ArrayList;

import relay.PairRelayConsumer;

public final class MixedDispatchConsumer implements Consumer {
    public final int dispatchCase;
    public final Object target;

    public MixedDispatchConsumer(Object obj, int i) {
        this.dispatchCase = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Values outside 0–9, negative ones included, reach the default, which sets the offset on
        // a Tracking.Builder.
        switch (this.dispatchCase) {
            // This is the error path of the banner view model. Its request path is case 0 of
            // BuilderDispatchConsumer and its response path is case 0 of
            // ViewModelDispatchConsumer.
            case 0:
                BannerViewModel.handleError((BannerViewModel) this.target, (Throwable) obj);
                return;
            // This pairs with case 2 of ListenerBuilderConsumer: both store a Consumer, one
            // receiving the AdResponse and the other the Throwable.
            case 1:
                SmaatoSdkRepository.deliverResponse((Consumer) this.target, (AdResponse) obj);
                return;
            case 2:
                InterstitialAdActivity.updateFromFlag((InterstitialAdActivity) this.target, (Boolean) obj);
                return;
            case 3:
                EventListenerNotifications.notifyListener((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 4:
                RichMediaAdContentView.handleSignal((RichMediaAdContentView) this.target, (Whatever) obj);
                return;
            // Same shape as case 6 of ListenerBuilderConsumer, but carries an Intent. A
            // PairRelayConsumer built with 0, the listener and the intent is passed with the outer
            // callback to Objects.onNotNull.
            case 5:
                Intent intent = (Intent) obj;
                BrowserClient.ClientListener clientListener = (BrowserClient.ClientListener) this.target;
                Objects.onNotNull(clientListener.this$0.callback, new PairRelayConsumer(0, clientListener, intent));
                return;
            // The rectangle is stored and the callback is accepted, so one stored Rect can be
            // reported to several callbacks.
            case 6:
                MraidInteractor.notifyRect((Rect) this.target, (MraidInteractor.Callback) obj);
                return;
            case 7:
                ((AdSystem.Builder) this.target).setVersion((String) obj);
                return;
            // The value must be a boxed Float; a Double or Integer fails the cast.
            case 8:
                ((Companion.Builder) this.target).setPxRatio((Float) obj);
                return;
            case 9:
                ExtensionParser.collectError((ArrayList) this.target, (Exception) obj);
                return;
            default:
                ((Tracking.Builder) this.target).setOffset((String) obj);
                return;
        }
    }
}
