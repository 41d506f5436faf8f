/*
 * Pairs a target with a case number so that one Consumer class performs eight actions. accept()
 * casts the target and the argument per case, notifying an interstitial listener, merging lists,
 * restoring screen orientation, or filling VAST builders. Indexes 0 to 6 are explicit, and every
 * other value sets the id on a VastBeacon.Builder.
 */
package com.smaato.sdk.core.lifecycle;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;
import java.util.List;

public final class ViewBuilderDispatchConsumer implements Consumer {
    // Selects which action accept() performs on the target.
    public final int caseIndex;
    /**
     * Its type depends on caseIndex, for example a listener in case 1 or an ArrayList in case 2.
     */
    public final Object target;

    public ViewBuilderDispatchConsumer(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ActivityLifecycle.f((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            // The stored object is the listener and the argument is the loaded ad, unlike the
            // cases where the argument is the listener.
            case 1:
                ((EventListener) this.target).onAdLoaded((InterstitialAd) obj);
                return;
            // Appends every element of the argument list in its iteration order; an empty list
            // leaves the target unchanged, and a null argument throws NullPointerException.
            case 2:
                ((ArrayList) this.target).addAll((List) obj);
                return;
            // The content view is used only for its Context; the orientation is restored through
            // the outer presenter reached by this$0.
            case 3:
                View view = (RichMediaAdContentView) obj;
                ((MraidPresenterImpl$a) this.target).this$0.orientationManager.restoreOriginalOrientation(view.getContext());
                return;
            case 4:
                ((Icon.Builder) this.target).setApiFramework((String) obj);
                return;
            case 5:
                ((InLine.Builder) this.target).setAdServingId((String) obj);
                return;
            case 6:
                ((MediaFile.Builder) this.target).setBitrate((Integer) obj);
                return;
            // Index 7 and every unlisted index set the beacon id.
            default:
                ((VastBeacon.Builder) this.target).setId((String) obj);
                return;
        }
    }
}
