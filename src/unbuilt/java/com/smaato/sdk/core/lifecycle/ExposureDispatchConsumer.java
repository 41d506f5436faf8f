/*
 * Binds one stored target to a case number so that one Consumer class can carry twelve different
 * one-argument actions. accept() switches on caseIndex, casts the stored target and the incoming
 * argument to the types that case needs, and then either hands both to a static helper or calls a
 * method on one of them. Cases 0 to 10 are explicit, and every other index, negative ones
 * included, runs the Wrapper.Builder branch. Both fields are final, so the action and its target
 * are fixed once the object is built.
 */
package com.smaato.sdk.core.lifecycle;

import android.view.View;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.CompanionParser;

import java.util.List;

public final class ExposureDispatchConsumer implements Consumer {
    // Selects which action accept() performs on the target.
    public final int caseIndex;
    /**
     * Its required type depends on caseIndex; a mismatch is not caught at construction and only
     * surfaces as a ClassCastException when accept() runs.
     */
    public final Object target;

    /**
     * Takes the target first and the case number second, the reverse of the field order above.
     */
    public ExposureDispatchConsumer(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ActivityLifecycle.c((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            // The argument is the receiver here: the incoming listener gets onAdImpression with
            // the stored interstitial, so a null argument throws NullPointerException.
            case 1:
                ((EventListener) obj).onAdImpression((InterstitialAd) this.target);
                return;
            case 2:
                VideoModuleInterface.g((VideoModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 3:
                MraidInteractor.q((MraidExposureProperties) this.target, (MraidInteractor.Callback) obj);
                return;
            // Unlike the other static calls in this switch, the String argument goes first and the
            // stored StringBuilder second.
            case 4:
                RichMediaHtmlUtils.c((String) obj, (StringBuilder) this.target);
                return;
            case 5:
                OMTrackingRemoteSource.a((View) this.target, (ViewabilityTracker) obj);
                return;
            // Cases 6 and 8 to 10 push the argument into a setter on the stored VAST builder; a
            // null argument passes the cast unchanged.
            case 6:
                ((Category.Builder) this.target).setCategoryCode((String) obj);
                return;
            case 7:
                CompanionParser.c((List) this.target, (Exception) obj);
                return;
            case 8:
                ((Icon.Builder) this.target).setXPosition((String) obj);
                return;
            case 9:
                ((JavaScriptResource.Builder) this.target).setBrowserOptional((String) obj);
                return;
            case 10:
                ((MediaFile.Builder) this.target).setMaintainAspectRatio((Boolean) obj);
                return;
            // Reached by index 11 and by any index outside 0 to 10, so a wrong index fails here
            // with a ClassCastException unless the target happens to be a Wrapper.Builder.
            default:
                ((Wrapper.Builder) this.target).setAllowMultipleAds((Boolean) obj);
                return;
        }
    }
}
