/*
 * A Consumer that pairs a captured target with an integer kind and, on accept, passes the argument
 * to a handler or builder setter. Kinds 0 to 2 hand both objects to static handlers on lifecycle,
 * activity and content-view classes. The remaining kinds treat the argument as a String for a VAST
 * model builder. Target and argument are cast on every call, so a kind must always be built with
 * the matching target type.
 */
package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.richmedia.widget.ContentViewUpdate;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MiscSetterConsumer implements Consumer {
    // selects which action accept() performs on the captured target
    public final int kind;
    public final Object target;

    public MiscSetterConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ProcessLifecycleOwner.bindHandler((ProcessLifecycleOwner) this.target, (Handler) obj);
                return;
            case 1:
                InterstitialAdActivity.handleFlagUpdate((InterstitialAdActivity) this.target, (Boolean) obj);
                return;
            case 2:
                RichMediaAdContentView.handleContentUpdate((RichMediaAdContentView) this.target, (ContentViewUpdate) obj);
                return;
            case 3:
                ((Companion.Builder) this.target).setCompanionClickThrough((String) obj);
                return;
            case 4:
                ((Icon.Builder) this.target).setDuration((String) obj);
                return;
            // Kind 5 and any unmatched kind set the media file type, so an out-of-range kind still
            // needs a MediaFile.Builder target.
            default:
                ((MediaFile.Builder) this.target).setType((String) obj);
                return;
        }
    }
}
