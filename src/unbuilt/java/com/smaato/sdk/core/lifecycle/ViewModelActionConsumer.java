/*
 * A Consumer that pairs a captured target with an integer kind and performs one action per accept
 * call. The actions include lifecycle notification, view-model success handling, loading a URL
 * into a browser host, and running a scheduled action. Others report a rect to MRAID, set VAST
 * builder fields, collect inline-parser errors, or register a native module into a DI registry.
 * Kinds 9 and above all take the registry branch.
 */
package com.smaato.sdk.core.lifecycle;

import android.graphics.Rect;

import com.smaato.sdk.core.browser.BrowserHost;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.InLineParser;

import java.util.List;

public final class ViewModelActionConsumer implements Consumer {
    // selects which action accept() performs on the captured target
    public final int kind;
    public final Object target;

    public ViewModelActionConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ViewLifecycle.notifyObserver((ViewLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                ((InterstitialAdBaseViewModel) this.target).onAdLoadingSucceeded((AdResponse) obj);
                return;
            case 2:
                // Here the captured target is the URL string and the accepted argument is the host
                // it is loaded into.
                SmaatoSdkBrowserActivity.loadUrlInto((String) this.target, (BrowserHost) obj);
                return;
            case 3:
                Runnable runnable = (Runnable) obj;
                RepeatableActionScheduler.ScheduledAction action = (RepeatableActionScheduler.ScheduledAction) this.target;
                // The runnable runs before rescheduling, so an exception thrown by it skips the
                // reschedule and the repetition stops.
                runnable.run();
                // reschedule on the scheduler that owns this action
                action.this$0.schedule();
                return;
            case 4:
                MraidInteractor.reportRect((Rect) this.target, (MraidInteractor.Callback) obj);
                return;
            case 5:
                ((Advertiser.Builder) this.target).setId((String) obj);
                return;
            case 6:
                // Exceptions are collected into the captured list rather than thrown, so parsing
                // can continue and report every error afterwards.
                InLineParser.collectError((List) this.target, (Exception) obj);
                return;
            case 7:
                ((MediaFile.Builder) this.target).setId((String) obj);
                return;
            case 8:
                ((Verification.Builder) this.target).setVendor((String) obj);
                return;
            // Kind 9 and any other unmatched value treat the target as a NativeModuleInterface and
            // the argument as a DiRegistry.
            default:
                NativeModuleInterface.registerIn((NativeModuleInterface) this.target, (DiRegistry) obj);
                return;
        }
    }
}
