/*
 * Turns an accepted value into one of nine actions, chosen by a case number fixed at construction
 * and applied to one stored target. The branches notify banner impressions and interstitial flags,
 * relay rewarded listener notifications, and fill Advertiser and MediaFile builders. They also
 * collect icon-click and viewable-impression parse errors, report a surface's size from a
 * SurfaceHolder, and attach a presenter to a VAST element view. Each branch casts the target and
 * value to the types that case expects.
 */
package com.smaato.sdk.banner.viewmodel;

import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceDispatchConsumer implements Consumer {
    public final int dispatchCase;
    public final Object target;

    public SurfaceDispatchConsumer(Object obj, int i) {
        this.dispatchCase = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Values outside 0–7 take the default, which attaches the accepted presenter to the stored
        // VastElementView.
        switch (this.dispatchCase) {
            case 0:
                ((BannerView.EventListener) this.target).onAdImpression((BannerView) obj);
                return;
            case 1:
                InterstitialAdActivity.processFlag((InterstitialAdActivity) this.target, (Boolean) obj);
                return;
            case 2:
                RewardedAdEventListenerNotifications.notifyListener((RewardedAdEventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 3:
                ((Advertiser.Builder) this.target).setId((String) obj);
                return;
            // This calls IconClicksParser.collectError with an ArrayList, while case 5 of
            // BuilderSetterConsumer calls its recordError with a List.
            case 4:
                IconClicksParser.collectError((ArrayList) this.target, (Exception) obj);
                return;
            case 5:
                ((MediaFile.Builder) this.target).setType((String) obj);
                return;
            case 6:
                ViewableImpressionParser.collectError((List) this.target, (Exception) obj);
                return;
            // The surface is read from the holder when accept runs, not at construction, so the
            // consumer reflects whatever surface the holder has at that moment.
            case 7:
                VastSurfaceHolder.OnSurfaceAvailableListener onSurfaceAvailableListener = (VastSurfaceHolder.OnSurfaceAvailableListener) obj;
                SurfaceHolder surfaceHolder = (SurfaceHolder) this.target;
                Surface surface = surfaceHolder.getSurface();
                // With no surface, the listener is not called and the branch returns without
                // reporting anything.
                if (surface != null) {
                    // The size comes from the frame rectangle: a frame from (0,0) to (1080,608)
                    // reports a width of 1080 and a height of 608.
                    Rect rect = surfaceHolder.getSurfaceFrame();
                    onSurfaceAvailableListener.onSurfaceAvailable(surface, rect.width(), rect.height());
                    return;
                }
                return;
            default:
                VastElementView.attachPresenter((VastElementView) this.target, (VastElementPresenter) obj);
                return;
        }
    }
}
