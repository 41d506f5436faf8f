/*
 * A Consumer keyed by an integer kind that performs one action with a captured target and the
 * accepted argument. The action is a view-lifecycle observer update, interstitial load-error
 * handling, an MRAID message report, or setting a media file bitrate. Kinds above 2 all set the
 * bitrate.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class ViewLifecycleConsumer implements Consumer {
    // selects which action accept() performs on the captured target
    public final int kind;
    public final Object target;

    public ViewLifecycleConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ViewLifecycle.updateObserver((ViewLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                InterstitialAdBaseViewModel.handleAdLoadingError((InterstitialAdBaseViewModel) this.target, (Throwable) obj);
                return;
            case 2:
                // The captured target is the message string and the accepted argument is the
                // callback that receives it.
                MraidInteractor.reportMessage((String) this.target, (MraidInteractor.Callback) obj);
                return;
            default:
                ((MediaFile.Builder) this.target).setBitrate((Integer) obj);
                return;
        }
    }
}
