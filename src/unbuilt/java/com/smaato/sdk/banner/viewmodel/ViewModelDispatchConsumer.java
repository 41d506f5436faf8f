/*
 * Dispatches an accepted value to one of eight actions, chosen by a case number fixed at
 * construction and applied to one stored target. The branches handle banner view model responses,
 * store rewarded CSM parameters in a map, and populate the video DI registry. They also push the
 * MRAID placement type, fill Companion, MediaFile and Tracking builders, and notify a VAST element
 * listener with a stored string. Every branch casts the target and value to the types its case
 * expects.
 */
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Delivery;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.HashMap;

public final class ViewModelDispatchConsumer implements Consumer {
    public final int dispatchCase;
    public final Object target;

    public ViewModelDispatchConsumer(Object obj, int i) {
        this.dispatchCase = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Values outside 0–6 take the default, which passes the stored string to the accepted
        // listener.
        switch (this.dispatchCase) {
            case 0:
                BannerViewModel.handleAdResponse((BannerViewModel) this.target, (AdResponse) obj);
                return;
            // The stored map is shared across calls, and the accepted string is passed first,
            // ahead of the map, to the static helper.
            case 1:
                HashMap hashMap = (HashMap) this.target;
                RewardedCsmAdLoader.storeParam((String) obj, hashMap);
                return;
            case 2:
                VideoModuleInterface.populateRegistry((VideoModuleInterface) this.target, (DiRegistry) obj);
                return;
            // The placement type is stored and the callback is accepted, so one instance can
            // report the same type to any callback.
            case 3:
                MraidInteractor.notifyPlacementType((PlacementType) this.target, (MraidInteractor.Callback) obj);
                return;
            case 4:
                ((Companion.Builder) this.target).setAdSlotID((String) obj);
                return;
            // Delivery is a VAST model type, not a string, so a raw text value fails the cast
            // here.
            case 5:
                ((MediaFile.Builder) this.target).setDelivery((Delivery) obj);
                return;
            case 6:
                ((Tracking.Builder) this.target).setVastEvent((VastEvent) obj);
                return;
            // The roles flip from the builder branches: the string is stored and the listener
            // arrives as the value.
            default:
                VastElementPresenterImpl.notifyListener((String) this.target, (VastElementPresenter.Listener) obj);
                return;
        }
    }
}
