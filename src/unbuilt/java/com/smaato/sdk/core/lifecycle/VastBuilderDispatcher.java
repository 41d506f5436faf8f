/*
 * Turns one captured object and a fixed kind into a single-argument callback, so callers can pass
 * a prepared action wherever a Consumer is expected. Depending on kind, the incoming value is
 * forwarded to lifecycle, loader, DI or MRAID helpers. It can also be appended to a caller-held
 * error list, set on a VAST model builder, or used to size a video player's skip button. Every
 * call on the same instance repeats the same action.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.VideoSettings;

import java.util.ArrayList;
import java.util.HashMap;

/** Consumer that runs one of several actions, chosen by {@code kind}, on the captured {@code target}. */
public final class VastBuilderDispatcher implements Consumer {
    /**
     * 0 to 9 select named cases; every other value reaches the VideoPlayerView branch.
     */
    public final int kind;
    public final Object target;

    public VastBuilderDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                AndroidXLifecycle.b((AndroidXLifecycle) target, (Lifecycle.Observer) obj);
                return;
            case 1:
                // The argument order differs from most branches: the incoming string goes first
                // and the captured map second.
                InterstitialCsmAdLoader.b((String) obj, (HashMap) target);
                return;
            case 2:
                VideoModuleInterface.F((VideoModuleInterface) target, (DiRegistry) obj);
                return;
            case 3:
                MraidJsMethods.k((String) target, (BiConsumer) obj);
                return;
            case 4:
                MraidInteractor.y((MraidStateMachineFactory.State) target, (MraidInteractor.Callback) obj);
                return;
            // Appends to the captured list, so each call grows that list by one. Three parse
            // errors delivered leave three more entries.
            case 5:
                ((ArrayList) target).add((ParseError) obj);
                return;
            case 6:
                ((Companion.Builder) target).setApiFramework((String) obj);
                return;
            case 7:
                ((com.smaato.sdk.video.vast.model.Icon.Builder) target).setApiFramework((String) obj);
                return;
            case 8:
                ((com.smaato.sdk.video.vast.model.Tracking.Builder) target).setUrl((String) obj);
                return;
            case 9:
                ((Wrapper.Builder) target).setAllowMultipleAds((Boolean) obj);
                return;
            // Copies the settings' closeButtonSize into the player's skip button size.
            default:
                VideoPlayerView videoPlayerView = (VideoPlayerView) target;
                videoPlayerView.setSkipButtonSize(((VideoSettings) obj).closeButtonSize);
                return;
        }
    }
}
