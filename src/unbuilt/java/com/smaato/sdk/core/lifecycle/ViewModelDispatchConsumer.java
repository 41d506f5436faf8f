/*
 * Holds a target and a case number so that one Consumer class carries eleven actions. accept()
 * casts the target and the argument to the types the chosen case expects, then calls a static
 * helper, assigns a listener field, or calls a method on the target. The cases span lifecycle
 * observers, view model updates, VAST tracking and parsing, MRAID handling and the skip button.
 * Indexes 0 to 9 are explicit, and every other value reports video completion to a
 * SkipButtonVisibilityManager.
 */
package com.smaato.sdk.core.lifecycle;

import android.graphics.Rect;

import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate$a;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.vastplayer.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

import java.util.ArrayList;
import java.util.LinkedList;

public final class ViewModelDispatchConsumer implements Consumer {
    // Selects which action accept() performs on the target.
    public final int caseIndex;
    /**
     * Its type depends on caseIndex, for example a Boolean in case 1 and a Rect in case 4.
     */
    public final Object target;

    public ViewModelDispatchConsumer(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                AndroidXLifecycle.e((AndroidXLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            // Here the target is a Boolean, and the same value goes with the Consumer argument on
            // every call.
            case 1:
                SmaatoSdkViewModel.c((Boolean) this.target, (Consumer) obj);
                return;
            // Writes the argument into the outer delegate's videoActivityLifecycleListener field,
            // replacing any earlier listener; a null argument clears it.
            case 2:
                SmaatoSdkViewDelegate.VideoActivityLifecycleListener videoActivityLifecycleListener = (SmaatoSdkViewDelegate.VideoActivityLifecycleListener) obj;
                ((InterstitialAdBaseDelegate$a) this.target).this$0.videoActivityLifecycleListener = videoActivityLifecycleListener;
                return;
            case 3:
                VastEventTrackerCreator.b((Tracking) this.target, (LinkedList) obj);
                return;
            case 4:
                MraidInteractor.F((Rect) this.target, (MraidInteractor.Callback) obj);
                return;
            // The stored interactor gets the argument string through handleAddEventListener.
            case 5:
                ((MraidInteractor) this.target).handleAddEventListener((String) obj);
                return;
            // The ArrayList target goes first and the Exception argument second.
            case 6:
                CompanionAdsParser.a((ArrayList) this.target, (Exception) obj);
                return;
            case 7:
                ((Creative.Builder) this.target).setId((String) obj);
                return;
            case 8:
                ((Verification.Builder) this.target).setVendor((String) obj);
                return;
            case 9:
                ((Wrapper.Builder) this.target).setVastAdTagUri((String) obj);
                return;
            // Index 10 and any unlisted index pass the argument player view to the stored
            // manager's onVideoComplete.
            default:
                ((SkipButtonVisibilityManager) this.target).onVideoComplete((VideoPlayerView) obj);
                return;
        }
    }
}
