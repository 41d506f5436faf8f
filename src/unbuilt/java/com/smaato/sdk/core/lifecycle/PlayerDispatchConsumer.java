/*
 * Holds one target and a case number, and on accept() casts both to the types that case needs
 * before acting, so that one Consumer class serves nine callbacks. The cases cover lifecycle
 * observers, interstitial load failure, resize close clicks, browser and dependency registration,
 * parse error collection and VAST builder setters. Indexes 0 to 7 are explicit, and any other
 * index reaches the VideoPlayerView branch, which expects a Surface target.
 */
package com.smaato.sdk.core.lifecycle;

import android.view.Surface;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

import java.util.ArrayList;
import java.util.List;

public final class PlayerDispatchConsumer implements Consumer {
    // Selects which action accept() performs on the target.
    public final int caseIndex;
    /**
     * Its type depends on caseIndex, for example an ArrayList in case 5 and a Surface in the
     * default case.
     */
    public final Object target;

    public PlayerDispatchConsumer(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                AndroidXLifecycle.f((AndroidXLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            // The stored request error goes to the argument listener's onAdFailedToLoad; the
            // listener is the receiver, so a null argument throws NullPointerException.
            case 1:
                ((EventListener) obj).onAdFailedToLoad((InterstitialRequestError) this.target);
                return;
            // The close button is fetched through the stored resize manager's d when accept()
            // runs, not when the consumer is built, and then passed to the listener's
            // onCloseClicked.
            case 2:
                ((ResizeManager.Listener) obj).onCloseClicked(((ResizeManager) this.target).d.getCloseButton());
                return;
            case 3:
                SmaatoSdkBrowserActivity.h((SmaatoSdkBrowserActivity) this.target, (com.smaato.sdk.core.browser.a_2) obj);
                return;
            case 4:
                RichMediaLightModuleInterface.l((RichMediaLightModuleInterface) this.target, (DiRegistry) obj);
                return;
            // The ParseError cast checks the argument before it is added: a non-ParseError throws
            // ClassCastException, while null passes the cast and is stored in the ArrayList.
            case 5:
                ((ArrayList) this.target).add((ParseError) obj);
                return;
            case 6:
                ((Linear.Builder) this.target).setDuration((String) obj);
                return;
            case 7:
                ((Wrapper.Builder) this.target).setCreatives((List) obj);
                return;
            // Index 8 and every unlisted index run this, with a Surface target and the argument
            // second.
            default:
                VideoPlayerView.p((Surface) this.target, (com.smaato.sdk.video.vast.vastplayer.b) obj);
                return;
        }
    }
}
