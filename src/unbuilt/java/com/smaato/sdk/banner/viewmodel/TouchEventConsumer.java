/*
 * Packs ten unrelated one-argument callbacks into one Consumer class, selected by the int given at
 * construction. Each case casts the captured f$0 and the accepted object to its own types, so
 * pairing an id with the wrong values fails only inside accept. The final case turns a captured
 * MotionEvent into a touch point for a video player callback.
 */
package com.smaato.sdk.banner.viewmodel;

import android.view.MotionEvent;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.Wrapper;

import touch.TouchPointConsumer;

public final class TouchEventConsumer implements Consumer {
    /**
     * Ids 0 to 8 have their own case; every other value runs the MotionEvent case.
     */
    public final int $r8$classId;
    public final Object f$0;

    public TouchEventConsumer(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // the id picks which action this consumer performs
        switch (this.$r8$classId) {
            case 0:
                ((BannerView.EventListener) this.f$0).onAdTTLExpired((BannerView) obj);
                return;
            case 1:
                ActivityLifecycle.forwardToObserver((ActivityLifecycle) this.f$0, (Lifecycle.Observer) obj);
                return;
            // Captured listener and accepted ad: the same pairing as case 0 for banners, and the
            // reverse of ViewEventConsumer case 2, which captures the ad.
            case 2:
                ((EventListener) this.f$0).onAdTTLExpired((InterstitialAd) obj);
                return;
            case 3:
                RewardedAdEventListenerNotifications.forwardToListener((RewardedAdEventListenerNotifications) this.f$0, (com.smaato.sdk.rewarded.EventListener) obj);
                return;
            case 4:
                MraidJsMethods.applyToHandler((String) this.f$0, (BiConsumer) obj);
                return;
            case 5:
                ((AdParameters.Builder) this.f$0).setXmlEncoded((Boolean) obj);
                return;
            case 6:
                ((Companion.Builder) this.f$0).setId((String) obj);
                return;
            case 7:
                ((Tracking.Builder) this.f$0).setOffset((String) obj);
                return;
            case 8:
                ((Wrapper.Builder) this.f$0).setFollowAdditionalWrappers((Boolean) obj);
                return;
            default:
                com.smaato.sdk.video.vast.vastplayer.VideoPlayerViewCallback callback = (com.smaato.sdk.video.vast.vastplayer.VideoPlayerViewCallback) obj;
                MotionEvent motionEvent = (MotionEvent) this.f$0;
                // Coordinates are read when accept runs, not at construction, so they reflect the
                // MotionEvent's values at that moment.
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // The point is wrapped in a TouchPointConsumer and handed, together with the
                // callback's touchListener, to Objects.onNotNull.
                Objects.onNotNull(callback.touchListener, new TouchPointConsumer(x, y));
                return;
        }
    }
}
