/*
 * Binds a target to a case number so that one Consumer class can perform eight actions. accept()
 * casts the target and the argument per case and either calls a static helper or a method on one
 * of them. Indexes 0 to 6 are explicit, and every other value sets the URI on a
 * VastBeacon.Builder.
 */
package com.smaato.sdk.core.lifecycle;

import android.view.View;

import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.InLineParser;

import java.util.List;

public final class TrackingDispatchConsumer implements Consumer {
    // Selects which action accept() performs on the target.
    public final int caseIndex;
    /**
     * Its type depends on caseIndex: a listener in case 2, a View in case 3, and a builder or List
     * elsewhere.
     */
    public final Object target;

    public TrackingDispatchConsumer(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ActivityLifecycle.a((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            // The argument listener is told that the stored interstitial's time to live has
            // expired.
            case 1:
                ((EventListener) obj).onAdTTLExpired((InterstitialAd) this.target);
                return;
            // The roles are reversed from case 1: the stored object is the listener and the
            // argument is the ad passed to onAdOpened.
            case 2:
                ((EventListener) this.target).onAdOpened((InterstitialAd) obj);
                return;
            case 3:
                OMTrackingRemoteSource.b((View) this.target, (ViewabilityTracker) obj);
                return;
            case 4:
                ((Icon.Builder) this.target).setPxRatio((Float) obj);
                return;
            // The List target goes first and the Exception argument second.
            case 5:
                InLineParser.l((List) this.target, (Exception) obj);
                return;
            case 6:
                ((MediaFile.Builder) this.target).setMinBitrate((Integer) obj);
                return;
            // Index 7 and all unlisted indexes set the beacon URI from a String argument.
            default:
                ((VastBeacon.Builder) this.target).setUri((String) obj);
                return;
        }
    }
}
