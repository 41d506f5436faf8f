/*
 * Pairs a stored target with a case number so that one Consumer class covers nine actions, from
 * static helper calls to VAST builder setters and a plain list append. accept() casts the target
 * and the argument to the types the chosen case expects. Indexes 0 to 7 are explicit, and every
 * other index takes the Wrapper.Builder branch. A target that does not fit its index throws
 * ClassCastException only when accept() runs, not when the consumer is built.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class ListDispatchConsumer implements Consumer {
    // Selects which action accept() performs on the target.
    public final int caseIndex;
    /**
     * Final, so the same object receives every call; its type must fit the case selected by
     * caseIndex.
     */
    public final Object target;

    public ListDispatchConsumer(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ActivityLifecycle.e((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                EventListenerNotifications.e((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 2:
                MraidInteractor.u((MraidAudioVolumeLevel) this.target, (MraidInteractor.Callback) obj);
                return;
            case 3:
                CoreModuleInterface.w((CoreModuleInterface) this.target, (DiRegistry) obj);
                return;
            // The list is raw, so the argument is appended with no element type check; whether
            // null is accepted depends on the list implementation passed in.
            case 4:
                ((List) this.target).add(obj);
                return;
            case 5:
                ((Companion.Builder) this.target).setCompanionClickThrough((String) obj);
                return;
            // The Float argument goes straight to the icon builder's width setter; a null passes
            // the cast.
            case 6:
                ((Icon.Builder) this.target).setWidth((Float) obj);
                return;
            case 7:
                ((MediaFile.Builder) this.target).setMaxBitrate((Integer) obj);
                return;
            // Index 8 and every unlisted index come here, passing the argument as a raw List whose
            // element type is not checked.
            default:
                ((Wrapper.Builder) this.target).setAdVerifications((List) obj);
                return;
        }
    }
}
