/*
 * Turns an accepted value into one of ten effects, chosen by a case number fixed at construction.
 * The effects are firing a banner or rewarded listener event, forwarding to an interstitial
 * notifier, recording a parse error in a list, or setting one field on a VAST model builder. The
 * stored target is the receiver or first argument in every branch, and the value supplies the
 * rest. Builder branches mutate the stored builder rather than returning anything.
 */
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.parser.IconClicksParser;

import java.util.List;

public final class BuilderSetterConsumer implements Consumer {
    public final int dispatchCase;
    public final Object target;

    public BuilderSetterConsumer(Object obj, int i) {
        this.dispatchCase = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Numbers outside 0–8 fall to the default, which sets the id on a
        // ViewableImpression.Builder.
        switch (this.dispatchCase) {
            // Cases 0 and 2 share one shape: the stored target is a listener, and the accepted
            // value is the ad the event is about.
            case 0:
                ((BannerView.EventListener) this.target).onAdClicked((BannerView) obj);
                return;
            case 1:
                EventListenerNotifications.dispatchToListener((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            // The rewarded EventListener is named in full because the imported simple name
            // EventListener refers to the interstitial listener in this file.
            case 2:
                ((com.smaato.sdk.rewarded.EventListener) this.target).onAdLoaded((RewardedInterstitialAd) obj);
                return;
            case 3:
                ((Advertiser.Builder) this.target).setName((String) obj);
                return;
            // Float values arrive boxed, and casting null succeeds, so a null value reaches the
            // setter unchanged.
            case 4:
                ((Companion.Builder) this.target).setAssetHeight((Float) obj);
                return;
            // The target is cast only to List here, while the sibling error branches in this
            // package cast their lists to ArrayList.
            case 5:
                IconClicksParser.recordError((List) this.target, (Exception) obj);
                return;
            case 6:
                ((InLine.Builder) this.target).setDescription((String) obj);
                return;
            // Same value type as case 4 but a different builder, so swapping the two numbers sends
            // the height to the wrong model.
            case 7:
                ((MediaFile.Builder) this.target).setHeight((Float) obj);
                return;
            case 8:
                ((UniversalAdId.Builder) this.target).setIdValue((String) obj);
                return;
            default:
                ((ViewableImpression.Builder) this.target).setId((String) obj);
                return;
        }
    }
}
