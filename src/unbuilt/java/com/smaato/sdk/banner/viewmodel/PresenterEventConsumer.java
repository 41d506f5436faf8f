/*
 * Packs nine unrelated one-argument callbacks into one Consumer class: the int fixed at
 * construction selects the case in accept, f$0 supplies the captured value, and the accepted
 * object is cast to what that case needs. Most cases forward both values to a static helper; two
 * call a listener or presenter method on the accepted object instead.
 */
package com.smaato.sdk.banner.viewmodel;

import android.view.View;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementLoadingException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class PresenterEventConsumer implements Consumer {
    /**
     * Ids 0 to 7 have their own case; every other value runs the VastElementPresenter error case.
     */
    public final int $r8$classId;
    public final Object f$0;

    public PresenterEventConsumer(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // the id picks which action this consumer performs
        switch (this.$r8$classId) {
            case 0:
                BannerViewModel.onAdResponse((BannerViewModel) this.f$0, (AdResponse) obj);
                return;
            case 1:
                ActivityLifecycle.notifyObserver((ActivityLifecycle) this.f$0, (Lifecycle.Observer) obj);
                return;
            // The accepted object is the interstitial listener and f$0 the opened ad.
            case 2:
                ((EventListener) obj).onAdOpened((InterstitialAd) this.f$0);
                return;
            case 3:
                RewardedAdEventListenerNotifications.deliverToListener((RewardedAdEventListenerNotifications) this.f$0, (com.smaato.sdk.rewarded.EventListener) obj);
                return;
            case 4:
                RichMediaLightModuleInterface.registerWith((RichMediaLightModuleInterface) this.f$0, (DiRegistry) obj);
                return;
            case 5:
                MraidInteractor.passLocationToCallback((MraidLocationProperties) this.f$0, (MraidInteractor.Callback) obj);
                return;
            case 6:
                MraidPresenterImpl.passWhatever((Whatever) this.f$0, (Consumer) obj);
                return;
            // Takes the same View and ViewabilityTracker pair as LifecycleEventConsumer case 4,
            // but routes it through applyViewToTracker rather than passViewToTracker.
            case 7:
                OMTrackingRemoteSource.applyViewToTracker((View) this.f$0, (ViewabilityTracker) obj);
                return;
            // f$0 becomes the message of a fresh VastElementLoadingException that the accepted
            // presenter logs. Each accept builds a new exception, and a non-String f$0 fails the
            // cast.
            default:
                ((VastElementPresenter) obj).logError(new VastElementLoadingException((String) this.f$0));
                return;
        }
    }
}
