/*
 * Packs ten unrelated one-argument callbacks into one Consumer class, selected by the int given at
 * construction; each case casts the captured f$0 and the accepted object to its own types. Cases 6
 * and 8 hold a list in f$0, so repeated accepts on one instance all reach the same list.
 */
package com.smaato.sdk.banner.viewmodel;

import android.content.Intent;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.BrowserConfigHolder;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.TrackingParser;

import intents.IntentConsumer;

import java.util.ArrayList;
import java.util.List;

public final class ParserEventConsumer implements Consumer {
    public final int $r8$classId;
    /**
     * Ids 0 to 8 have their own case; every other value sets fallbackOnNoAd on a Wrapper.Builder.
     */
    public final Object f$0;

    public ParserEventConsumer(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // the id picks which action this consumer performs
        switch (this.$r8$classId) {
            case 0:
                ((BannerView.EventListener) this.f$0).onAdImpression((BannerView) obj);
                return;
            case 1:
                AndroidXLifecycle.notifyObserver((AndroidXLifecycle) this.f$0, (Lifecycle.Observer) obj);
                return;
            case 2:
                EventListenerNotifications.notifyListener((EventListenerNotifications) this.f$0, (EventListener) obj);
                return;
            case 3:
                // The callback is read through the holder's outer reference when accept runs, so
                // it is the one present at that moment, not the one present at construction.
                Intent intent = (Intent) obj;
                BrowserConfigHolder browserConfigHolder = (BrowserConfigHolder) this.f$0;
                Objects.onNotNull(browserConfigHolder.outer.callback, new IntentConsumer(browserConfigHolder, intent));
                return;
            case 4:
                MraidJsMethods.passToHandler((String) this.f$0, (BiConsumer) obj);
                return;
            case 5:
                ((AdParameters.Builder) this.f$0).setParameters((String) obj);
                return;
            case 6:
                ((List) this.f$0).add((ParseError) obj);
                return;
            case 7:
                ((Icon.Builder) this.f$0).setPxRatio((Float) obj);
                return;
            // The cast is to ArrayList, not List, so any other List in f$0 fails with
            // ClassCastException.
            case 8:
                TrackingParser.collectError((ArrayList) this.f$0, (Exception) obj);
                return;
            default:
                ((Wrapper.Builder) this.f$0).setFallbackOnNoAd((Boolean) obj);
                return;
        }
    }
}
