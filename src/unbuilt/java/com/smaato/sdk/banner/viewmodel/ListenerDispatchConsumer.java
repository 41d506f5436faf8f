/*
 * Routes an accepted value to one of eleven actions, chosen by a case number fixed at construction
 * and applied to one stored target. The branches notify banner and rewarded listeners and relay
 * lifecycle observers. They also apply interstitial view storage and rich media payloads,
 * configure the video DI registry, push MRAID orientation and state, start MRAID video, and gather
 * creative parse errors. The default branch does the most work: it wires a video player view and
 * its presenter to each other, then passes any pending view state on to the view.
 */
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.mvvm.view.ViewDelegateStorage;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaPayload;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerPresenterImpl;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import dispatch.ViewDispatchConsumer;

public final class ListenerDispatchConsumer implements Consumer {
    public final int dispatchCase;
    public final Object target;

    public ListenerDispatchConsumer(Object obj, int i) {
        this.dispatchCase = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        final int i = this.dispatchCase;
        // Values outside 0–9 take the default, which expects the stored target to be a
        // VideoPlayerPresenterImpl and the value a VideoPlayerView.
        switch (i) {
            case 0:
                ((BannerView.EventListener) this.target).onAdLoaded((BannerView) obj);
                return;
            case 1:
                LifecycleAdapter.notifyObserver((LifecycleAdapter) this.target, (Lifecycle.Observer) obj);
                return;
            case 2:
                InterstitialAdActivity.applyViewDelegateStorage((InterstitialAdActivity) this.target, (ViewDelegateStorage) obj);
                return;
            case 3:
                RichMediaAdContentView.handleWidgetPayload((RichMediaAdContentView) this.target, (RichMediaPayload) obj);
                return;
            case 4:
                VideoModuleInterface.configureRegistry((VideoModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 5:
                ((EventListener) this.target).onAdClicked((RewardedInterstitialAd) obj);
                return;
            case 6:
                MraidInteractor.notifyAppOrientation((MraidAppOrientation) this.target, (MraidInteractor.Callback) obj);
                return;
            // Cases 6 and 7 store the data, orientation or state, and accept the callback, so one
            // consumer can push the same stored value to any callback it is given.
            case 7:
                MraidInteractor.notifyState((MraidStateMachineFactory.State) this.target, (MraidInteractor.Callback) obj);
                return;
            case 8:
                ((MraidInteractor) this.target).handlePlayVideo((String) obj);
                return;
            case 9:
                CreativeParser.collectError((ArrayList) this.target, (Exception) obj);
                return;
            default:
                // The default branch binds one view to the stored presenter; a new view replaces
                // the presenter's earlier reference.
                VideoPlayerView videoPlayerView = (VideoPlayerView) obj;
                VideoPlayerPresenterImpl presenter = (VideoPlayerPresenterImpl) this.target;
                // A WeakReference does not by itself keep the view reachable, so the presenter
                // alone does not hold a detached view in memory.
                presenter.viewReference = new WeakReference<>(videoPlayerView);
                // Links the other way, so the view can reach its presenter.
                videoPlayerView.setVideoPlayerPresenter(presenter);
                // Exact float equality: a volume of 0.0f shows the muted icon, while any other
                // value, for example 0.01f, shows unmuted.
                videoPlayerView.changeMuteIcon(presenter.videoPlayer.getCurrentVolume() == 0.0f);
                // These steps run after both references and the icon are set. A
                // ViewDispatchConsumer with case 8 for this view is passed with the presenter's
                // pending state to Objects.onNotNull.
                ViewDispatchConsumer viewConsumer = new ViewDispatchConsumer(videoPlayerView, 8);
                Objects.onNotNull(presenter.pendingViewState, viewConsumer);
                return;
        }
    }
}
