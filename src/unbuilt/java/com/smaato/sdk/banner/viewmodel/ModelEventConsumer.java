/*
 * Packs seven unrelated one-argument callbacks into one Consumer class: the int given at
 * construction selects the case in accept, f$0 holds the captured value, and the accepted object
 * is cast to the type that case needs. Most cases pass f$0 and the argument to a static helper;
 * ids 4 and 5 instead call a builder setter on f$0 with the accepted string.
 */
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.model.AdRequest;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.ViewableImpression;

import java.util.List;

public final class ModelEventConsumer implements Consumer {
    /**
     * Ids 0 to 5 have their own case; any other value runs the InterstitialModuleInterface
     * registration against the accepted DiRegistry.
     */
    public final int $r8$classId;
    public final Object f$0;

    public ModelEventConsumer(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // the id picks which action this consumer performs
        switch (this.$r8$classId) {
            case 0:
                BannerViewModel.onAdRequest((BannerViewModel) this.f$0, (AdRequest) obj);
                return;
            // Here f$0 is the list of plugins and the accepted object is the registry. This is the
            // reverse of ViewEventConsumer case 1, where the registry is captured and one plugin
            // is accepted.
            case 1:
                DiOMLayer.registerPlugins((List) this.f$0, (DiRegistry) obj);
                return;
            case 2:
                RewardedAdEventListenerNotifications.dispatchToListener((RewardedAdEventListenerNotifications) this.f$0, (EventListener) obj);
                return;
            case 3:
                MraidPresenterImpl.onAdContentView((MraidPresenterImpl) this.f$0, (RichMediaAdContentView) obj);
                return;
            case 4:
                ((JavaScriptResource.Builder) this.f$0).setBrowserOptional((String) obj);
                return;
            case 5:
                ((ViewableImpression.Builder) this.f$0).setId((String) obj);
                return;
            default:
                InterstitialModuleInterface.registerWith((InterstitialModuleInterface) this.f$0, (DiRegistry) obj);
                return;
        }
    }
}
