/*
 * Packs seven unrelated one-argument callbacks into one Consumer class, with the construction-time
 * int selecting the case that accept runs on f$0 and the cast argument. Casts happen only inside
 * accept, so a mismatched id and value fail there with ClassCastException.
 */
package com.smaato.sdk.banner.viewmodel;

import android.app.Dialog;
import android.view.View;

import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.richmedia.widget.DialogHolder;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.StaticResource;

public final class LifecycleEventConsumer implements Consumer {
    /**
     * Ids 0 to 5 have their own case; every other value sets the creative type on a
     * StaticResource.Builder.
     */
    public final int $r8$classId;
    public final Object f$0;

    public LifecycleEventConsumer(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // the id picks which action this consumer performs
        switch (this.$r8$classId) {
            case 0:
                BannerViewModel.passFlag((Boolean) this.f$0, (Consumer) obj);
                return;
            case 1:
                ActivityLifecycle.deliverToObserver((ActivityLifecycle) this.f$0, (Lifecycle.Observer) obj);
                return;
            // The accepted object is the listener and f$0 the clicked ad, so a null argument
            // throws NullPointerException here.
            case 2:
                ((EventListener) obj).onAdClicked((InterstitialAd) this.f$0);
                return;
            // Dismisses the accepted dialog first, then clears the holder's dialog field; the
            // accepted dialog is not checked against the one the holder stores.
            case 3:
                ((Dialog) obj).dismiss();
                ((DialogHolder) this.f$0).dialog = null;
                return;
            case 4:
                OMTrackingRemoteSource.passViewToTracker((View) this.f$0, (ViewabilityTracker) obj);
                return;
            case 5:
                ((JavaScriptResource.Builder) this.f$0).setUri((String) obj);
                return;
            default:
                ((StaticResource.Builder) this.f$0).setCreativeType((StaticResource.CreativeType) obj);
                return;
        }
    }
}
