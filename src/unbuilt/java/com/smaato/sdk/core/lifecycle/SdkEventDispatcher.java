/*
 * Collapses many one-line callbacks into one Consumer type. The kind given at construction selects
 * which lifecycle, repository, listener, resize, DI, parser or VAST builder action receives the
 * captured target and the incoming value. Because both fields are final, an instance repeats one
 * action on every accept call.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.video.vast.parser.CompanionParser;

import java.util.List;

/** Consumer that runs one of several actions, chosen by {@code kind}, on the captured {@code target}. */
public final class SdkEventDispatcher implements Consumer {
    /**
     * 0 to 8 select named cases; 9 and above, or any negative, set the UniversalAdId value.
     */
    public final int kind;
    public final Object target;

    public SdkEventDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                AndroidXLifecycle.e((AndroidXLifecycle) target, (Lifecycle.Observer) obj);
                return;
            case 1:
                SmaatoSdkRepository.b((Consumer) target, (AdResponse) obj);
                return;
            case 2:
                ((EventListener) target).onAdClicked((InterstitialAd) obj);
                return;
            // The incoming value is the listener. It receives the close button, read through field
            // d of the captured ResizeManager.
            case 3:
                ((com.smaato.sdk.richmedia.widget.ResizeManager.Listener) obj).onCloseClicked(((ResizeManager) target).d.getCloseButton());
                return;
            case 4:
                RewardedAdEventListenerNotifications.h((RewardedAdEventListenerNotifications) target, (com.smaato.sdk.rewarded.EventListener) obj);
                return;
            case 5:
                RichMediaLightModuleInterface.l((RichMediaLightModuleInterface) target, (DiRegistry) obj);
                return;
            // The cast only checks the type, so a Long or String obj throws ClassCastException
            // here.
            case 6:
                ((com.smaato.sdk.video.vast.model.Ad.Builder) target).setSequence((Integer) obj);
                return;
            // Passes the caller's list and the exception to the parser's static helper i.
            case 7:
                CompanionParser.i((List) target, (Exception) obj);
                return;
            case 8:
                ((com.smaato.sdk.video.vast.model.Icon.Builder) target).setYPosition((String) obj);
                return;
            default:
                ((com.smaato.sdk.video.vast.model.UniversalAdId.Builder) target).setValue((String) obj);
                return;
        }
    }
}
