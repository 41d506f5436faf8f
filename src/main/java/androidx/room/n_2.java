/*
 * Wraps one of fourteen deferred calls in a Runnable. The constructor records a target object and
 * a tag. run() switches on that tag, casts the stored object to the type the case expects and
 * calls one fixed method on it or with it. Tags 0 to 12 are explicit; any other value reaches the
 * default case, which expects a VideoPlayerView.
 */
package androidx.room;

import android.content.Context;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.ironsource.md_2;
import com.ironsource.wi_2;
import com.renlarix.sdk.AdRendererContainer;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter$c;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.zenbevio.androidnotifications.UnityNotificationRestartReceiver;
import com.vungle.ads.v_2;
import com.vungle.ads.v_2$a;

import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity;

public final class n_2 implements Runnable {
    /**
     * Fixed at construction, and it must match the runtime type of c_3 for that case's cast to
     * succeed.
     */
    public final int b_4;
    public final Object c_3;

    public n_2(Object obj, int i) {
        this.b_4 = i;
        this.c_3 = obj;
    }

    @Override
    public final void run() {
        switch (this.b_4) {
            case 0:
                ((QueryInterceptorStatement) this.c_3).executeInsert();
                return;
            case 1:
                DTBAdMRAIDInterstitialController.e((DTBAdMRAIDInterstitialController) this.c_3);
                return;
            case 2:
                com.applovin.exoplayer2.ui.b.b((com.applovin.exoplayer2.ui.b) this.c_3);
                return;
            // This case and cases 0 and 10 call an instance method directly, so a null c_3 throws
            // NullPointerException there. Most other cases pass c_3 on to a static method instead.
            case 3:
                ((PlayerControlView) this.c_3).hide();
                return;
            case 4:
                md_2.i((md_2) this.c_3);
                return;
            case 5:
                wi_2.h((wi_2) this.c_3);
                return;
            case 6:
                AdRendererContainer.a((AdRendererContainer) this.c_3);
                return;
            case 7:
                ExpirationBasedDnsResourceCache.c((ExpirationBasedDnsResourceCache) this.c_3);
                return;
            // Here the stored object is a plain Context, not an instance of the class whose static
            // method is called.
            case 8:
                UnityNotificationRestartReceiver.a((Context) this.c_3);
                return;
            case 9:
                v_2$a.e((v_2) this.c_3);
                return;
            case 10:
                ((MraidInteractor) this.c_3).handleVisibilityParamsCheck();
                return;
            case 11:
                VastRewardedActivity.d((VastRewardedActivity) this.c_3);
                return;
            // Reaches the enclosing presenter through this$0 and sends CLICKED to its state
            // machine before reading the view reference. The view is read when run() executes, not
            // when the runnable is built, and get() must return a VastVideoAdPlayerView or its
            // cast throws.
            case 12:
                VastVideoPlayerPresenter presenter = ((VastVideoPlayerPresenter$c) this.c_3).this$0;
                presenter.vastVideoPlayerStateMachine.onEvent(common.VideoPlayerEvent.CLICKED);
                Objects.onNotNull((VastVideoAdPlayerView) presenter.vastVideoPlayerViewReference.get(), new com.smaato.sdk.richmedia.widget.o_2(3));
                return;
            // Every tag other than 0 to 12 ends here, including out-of-range values.
            default:
                VideoPlayerView.e((VideoPlayerView) this.c_3);
                return;
        }
    }
}
