/*
 * Packs one deferred call into a Runnable. The constructor stores an integer selector and a single
 * target object. When run() is called, it casts that object to the type the selector expects and
 * passes it to one fixed method. The caller must pair each selector with an object of the matching
 * type, because a mismatch throws ClassCastException when the task runs, not when it is built.
 * Both fields are final, so an instance performs the same call every time it runs.
 */
package com.amazon.device.ads;

import android.app.Activity;
import android.view.View;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.lorrafen.DeviceHelper;
import com.facebook.internal.FetchedAppSettingsManager;
import com.inmobi.media.M5;
import com.ironsource.m1_2;
import com.ironsource.ru_2;
import com.ironsource.u5_2;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter$c;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;

import eq.b_2;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.media3.exoplayer.dash.DashMediaSource;

public final class q_2 implements Runnable {
    /**
     * Selector values 0 to 13 choose a named case, and any other value, including negatives, falls
     * to the default branch.
     */
    public final int a;
    public final Object b;

    /**
     * The object comes first and the selector second, the reverse of v_2, which takes the selector
     * first.
     */
    public q_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                DTBAdRequest.a((DTBAdRequest) this.b);
                return;
            case 1:
                a_2.k((a_2) this.b);
                return;
            case 2:
                MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) this.b);
                return;
            case 3:
                FetchedAppSettingsManager.b((FetchedAppSettingsManager.FetchedAppSettingsCallback) this.b);
                return;
            case 4:
                m1_2.f((m1_2) this.b);
                return;
            case 5:
                ru_2.i((ru_2) this.b);
                return;
            case 6:
                u5_2.L((u5_2) this.b);
                return;
            case 7:
                OMVideoViewabilityTracker.a((View) this.b);
                return;
            case 8:
                BaseFullscreenAd$play$2.f((BaseFullscreenAd) this.b);
                return;
            case 9:
                DeviceHelper.applyShowStatusBar((Activity) this.b);
                return;
            case 10:
                InternalGAMAd.d((InternalGAMAd) this.b);
                return;
            case 11:
                DashMediaSource.b((DashMediaSource) this.b);
                return;
            case 12:
                ((MraidInteractor) this.b).handleVisibilityParamsCheck();
                return;
            case 13:
                // Takes the view from the presenter owner's reference via get() and hands it,
                // unchecked here, to Objects.onNotNull together with a fresh b_2(3) instance.
                Objects.onNotNull((VastVideoAdPlayerView) ((VastVideoPlayerPresenter$c) this.b).this$0.vastVideoPlayerViewReference.get(), new b_2(3));
                return;
            // Every selector outside 0 to 13 lands here, so an unexpected value casts this.b to M5
            // and fails if it holds anything else.
            default:
                M5.b((M5) this.b);
                return;
        }
    }
}
