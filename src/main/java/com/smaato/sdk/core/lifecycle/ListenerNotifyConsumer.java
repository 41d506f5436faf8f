/*
 * Stateless Consumer that invokes one no-argument callback on the object passed to accept. Its
 * integer kind picks the callback: first-activity start, end of visibility observation, an MRAID
 * visibility check, or a video impression. Kinds above 2 all map to the impression call.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class ListenerNotifyConsumer implements Consumer {
    // selects which callback accept() invokes on the given listener
    public final int kind;

    public ListenerNotifyConsumer(int i) {
        this.kind = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((ProcessLifecycleOwner.Listener) obj).onFirstActivityStarted();
                return;
            case 1:
                ((ViewVisibilityObserver) obj).finishObserving();
                return;
            case 2:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            // Kind 3 and any unmatched value assume the argument is a
            // VastVideoPlayer.EventListener.
            default:
                ((VastVideoPlayer.EventListener) obj).onVideoImpression();
                return;
        }
    }
}
