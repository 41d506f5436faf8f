/*
 * Stores a target and a case number so that one Consumer class can perform eleven actions.
 * accept() casts the target and the argument to what the chosen case expects. It then calls a
 * static helper, notifies an interstitial listener, or feeds a VAST builder setter. Indexes 0 to 9
 * are explicit, and every other value reaches the Wrapper.Builder branch.
 */
package com.smaato.sdk.core.lifecycle;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.CompanionParser;

import java.util.List;

public final class VastBuilderDispatchConsumer implements Consumer {
    // Selects which action accept() performs on the target.
    public final int caseIndex;
    /**
     * Must match the type the chosen case casts it to; a mismatch throws ClassCastException inside
     * accept().
     */
    public final Object target;

    public VastBuilderDispatchConsumer(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ActivityLifecycle.b((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            // The argument listener receives onAdClicked for the stored interstitial; a null
            // listener throws NullPointerException.
            case 1:
                ((EventListener) obj).onAdClicked((InterstitialAd) this.target);
                return;
            case 2:
                EventListenerNotifications.m((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            // The same Rect reference is passed on every call, together with the callback
            // argument.
            case 3:
                MraidInteractor.l((Rect) this.target, (MraidInteractor.Callback) obj);
                return;
            case 4:
                ((Category.Builder) this.target).setAuthority((String) obj);
                return;
            case 5:
                // The List target goes first and the Exception argument second.
                CompanionParser.e((List) this.target, (Exception) obj);
                return;
            case 6:
                ((Icon.Builder) this.target).setHeight((Float) obj);
                return;
            case 7:
                ((JavaScriptResource.Builder) this.target).setApiFramework((String) obj);
                return;
            case 8:
                ((MediaFile.Builder) this.target).setScalable((Boolean) obj);
                return;
            // Sets the VAST version string on the stored tree builder.
            case 9:
                ((VastTree.Builder) this.target).setVersion((String) obj);
                return;
            // Index 10 and every other value outside 0 to 9 select this setter.
            default:
                ((Wrapper.Builder) this.target).setFollowAdditionalWrappers((Boolean) obj);
                return;
        }
    }
}
