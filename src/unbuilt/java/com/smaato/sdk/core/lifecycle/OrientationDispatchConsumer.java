/*
 * Stores a target and a case number so that a single Consumer class can perform eleven different
 * actions. The cases span lifecycle observers, interstitial listener callbacks, MRAID helpers,
 * HTML building and VAST builder setters. accept() casts the target and the argument per case;
 * indexes 0 to 9 are explicit, and any other value selects the Wrapper.Builder branch. A target
 * whose type does not match its index fails only when accept() is called.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class OrientationDispatchConsumer implements Consumer {
    // Selects which action accept() performs on the target.
    public final int caseIndex;
    /**
     * Its type varies by case: a String in case 3, a StringBuilder in case 5, and a builder or
     * other object elsewhere.
     */
    public final Object target;

    public OrientationDispatchConsumer(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                AndroidXLifecycle.b((AndroidXLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            // The argument listener is the receiver and gets onAdClosed with the stored
            // interstitial, so a null argument throws NullPointerException.
            case 1:
                ((EventListener) obj).onAdClosed((InterstitialAd) this.target);
                return;
            case 2:
                EventListenerNotifications.l((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            // The target is a String and the argument a BiConsumer; both go to MraidJsMethods.l in
            // that order.
            case 3:
                MraidJsMethods.l((String) this.target, (BiConsumer) obj);
                return;
            case 4:
                MraidInteractor.j((MraidOrientationProperties) this.target, (MraidInteractor.Callback) obj);
                return;
            case 5:
                RichMediaHtmlUtils.a((StringBuilder) this.target, (Boolean) obj);
                return;
            // Passes the argument as a raw List, so its element type is not checked here.
            case 6:
                ((Companion.Builder) this.target).setTrackingEvents((List) obj);
                return;
            case 7:
                ((Icon.Builder) this.target).setYPosition((String) obj);
                return;
            case 8:
                ((JavaScriptResource.Builder) this.target).setUri((String) obj);
                return;
            case 9:
                ((MediaFile.Builder) this.target).setApiFramework((String) obj);
                return;
            // Index 10 and any other value outside 0 to 9 select this setter.
            default:
                ((Wrapper.Builder) this.target).setFallbackOnNoAd((Boolean) obj);
                return;
        }
    }
}
