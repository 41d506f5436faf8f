/*
 * Adapts several different one-argument actions to the SDK's Consumer interface by storing a
 * receiver and a code chosen at construction. accept() routes the incoming value to the action for
 * that code. The actions are static helpers taking receiver and value, an expand request on an
 * MRAID interactor, and single-field setters on ad model builders. The value's runtime type must
 * match the cast for the code, otherwise accept() throws ClassCastException. The consumer keeps no
 * state beyond its two final fields, so one instance can be reused for many values.
 */
package app.factory;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class EventConsumer implements Consumer {
    /**
     * Codes 0 to 8 have explicit cases, and every other value reaches the default branch.
     */
    public final int type;
    public final Object target;

    public EventConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        switch (this.type) {
            case 0:
                BannerModuleInterface.b((BannerModuleInterface) this.target, (DiRegistry) value);
                return;
            case 1:
                LifecycleAdapter.c((LifecycleAdapter) this.target, (Lifecycle.Observer) value);
                return;
            case 2:
                NativeAdRendererImpl.a((NativeAdRendererImpl) this.target, (RichMediaAdContentView) value);
                return;
            case 3:
                VideoModuleInterface.F((VideoModuleInterface) this.target, (DiRegistry) value);
                return;
            case 4:
                RewardedAdEventListenerNotifications.g((RewardedAdEventListenerNotifications) this.target, (EventListener) value);
                return;
            case 5:
                ((MraidInteractor) this.target).handleExpand((String) value);
                return;
            case 6:
                ((Ad.Builder) this.target).setConditionalAd((Boolean) value);
                return;
            case 7:
                ((Creative.Builder) this.target).setApiFramework((String) value);
                return;
            case 8:
                ((Icon.Builder) this.target).setDuration((String) value);
                return;
            // Covers every code other than 0 to 8, negative ones included.
            default:
                VastVideoPlayerPresenter.c((VastVideoPlayerPresenter) this.target, (VastVideoAdPlayerView) value);
                return;
        }
    }
}
