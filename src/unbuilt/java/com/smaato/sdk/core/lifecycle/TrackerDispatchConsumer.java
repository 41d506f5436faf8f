/*
 * Lets one Consumer class carry nine actions by pairing a stored target with a case number.
 * accept() casts the target and the argument to the types the chosen case needs. Most cases
 * forward both to static helpers in lifecycle, visibility, interstitial loading, VAST tracking,
 * MRAID and parsing code. Indexes 0 to 7 are explicit, and every other index sets alt text on a
 * Companion.Builder.
 */
package com.smaato.sdk.core.lifecycle;

import android.view.View;

import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.parser.AdParametersParser;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class TrackerDispatchConsumer implements Consumer {
    // Selects which action accept() performs on the target.
    public final int caseIndex;
    /**
     * Its type must match the case chosen by caseIndex, for example a HashMap in case 2 or a
     * Tracking in case 4.
     */
    public final Object target;

    public TrackerDispatchConsumer(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                AndroidXLifecycle.a((AndroidXLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                ViewVisibilityObserver.a((ViewVisibilityObserver) this.target, (View) obj);
                return;
            // The argument comes first here: the String argument goes before the stored HashMap.
            case 2:
                InterstitialCsmAdLoader.b((String) obj, (HashMap) this.target);
                return;
            case 3:
                InterstitialAdBaseViewModel.g((InterstitialAdBaseViewModel) this.target, (Throwable) obj);
                return;
            // The argument must be a LinkedList specifically; another List type fails the cast.
            case 4:
                VastEventTrackerCreator.c((Tracking) this.target, (LinkedList) obj);
                return;
            case 5:
                MraidInteractor.w((List) this.target, (MraidInteractor.Callback) obj);
                return;
            case 6:
                MraidPresenterImpl.d((MraidPresenterImpl) this.target, (RichMediaAdContentView) obj);
                return;
            // The target must be an ArrayList and the argument an Exception, so a Throwable that
            // is not an Exception throws ClassCastException.
            case 7:
                AdParametersParser.a((ArrayList) this.target, (Exception) obj);
                return;
            // Index 8 and any unlisted index set the companion's alt text.
            default:
                ((Companion.Builder) this.target).setAltText((String) obj);
                return;
        }
    }
}
