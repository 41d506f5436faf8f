/*
 * Packs nine unrelated one-argument callbacks into one Consumer class, selected by the int given
 * at construction. Each case pairs the captured f$0 with the accepted object after casting both to
 * the types it needs, so a mismatch fails only when accept runs.
 */
package com.smaato.sdk.banner.viewmodel;

import android.view.Surface;

import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

import java.util.List;

public final class PlayerEventConsumer implements Consumer {
    /**
     * Ids 0 to 7 have their own case; every other value passes the captured Surface to
     * VideoPlayerView.passSurface.
     */
    public final int $r8$classId;
    public final Object f$0;

    public PlayerEventConsumer(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // the id picks which action this consumer performs
        switch (this.$r8$classId) {
            case 0:
                BannerViewModel.onError((BannerViewModel) this.f$0, (Throwable) obj);
                return;
            case 1:
                ActivityLifecycle.dispatchToObserver((ActivityLifecycle) this.f$0, (Lifecycle.Observer) obj);
                return;
            // The listener is the accepted object and the captured error is delivered to it; case
            // 3 is the reverse, with the listener captured and the ad accepted.
            case 2:
                ((EventListener) obj).onAdFailedToLoad((InterstitialRequestError) this.f$0);
                return;
            case 3:
                ((EventListener) this.f$0).onAdImpression((InterstitialAd) obj);
                return;
            case 4:
                ((com.smaato.sdk.rewarded.EventListener) this.f$0).onAdReward((RewardedInterstitialAd) obj);
                return;
            // Appends on every accept, so one instance keeps adding to the same captured list; the
            // list must allow additions or accept throws.
            case 5:
                ((List) this.f$0).add((StaticResource) obj);
                return;
            case 6:
                ((Tracking.Builder) this.f$0).setVastEvent((VastEvent) obj);
                return;
            case 7:
                ((Wrapper.Builder) this.f$0).setAdVerifications((List) obj);
                return;
            default:
                VideoPlayerView.passSurface((Surface) this.f$0, (com.smaato.sdk.video.vast.vastplayer.VideoPlayerViewCallback) obj);
                return;
        }
    }
}
