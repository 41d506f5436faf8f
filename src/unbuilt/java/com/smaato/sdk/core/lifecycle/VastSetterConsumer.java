/*
 * A Consumer keyed by an integer kind that forwards a captured target and the accepted argument to
 * one action. The actions are handler binding, interstitial time updates, event-listener dispatch,
 * tracking collection, VAST builder setters, or a player-start notification. It holds no state
 * beyond the two final fields, so one instance can be reused for repeated accept calls. Each
 * branch casts both objects, and a target whose type does not fit the kind fails at call time.
 */
package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerEvents;

import java.util.LinkedList;

public final class VastSetterConsumer implements Consumer {
    // selects which action accept() performs on the captured target
    public final int kind;
    public final Object target;

    public VastSetterConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ProcessLifecycleOwner.applyHandler((ProcessLifecycleOwner) this.target, (Handler) obj);
                return;
            case 1:
                InterstitialAdActivity.handleTimeUpdate((InterstitialAdActivity) this.target, (Long) obj);
                return;
            case 2:
                EventListenerNotifications.dispatchEventToListener((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 3:
                // This branch reverses the usual roles: the captured target is the Tracking entry
                // and the accepted argument is the LinkedList it is added to.
                VastEventTrackerCreator.addTracking((Tracking) this.target, (LinkedList) obj);
                return;
            case 4:
                ((AdSystem.Builder) this.target).setVersion((String) obj);
                return;
            case 5:
                ((Icon.Builder) this.target).setOffset((String) obj);
                return;
            case 6:
                ((MediaFile.Builder) this.target).setWidth((Float) obj);
                return;
            // Kind 7 and any unmatched kind land here.
            default:
                VideoPlayerEvents.Listener listener = (VideoPlayerEvents.Listener) obj;
                VideoPlayer videoPlayer = (VideoPlayer) this.target;
                // Duration and volume are read from the player at the moment accept runs, not when
                // the consumer was created.
                listener.onStarted(videoPlayer.getDuration(), videoPlayer.getCurrentVolume());
                return;
        }
    }
}
