/*
 * Runnable that holds one target and an index. When run, it casts the target to the type that
 * index expects and passes it to a single static call. Indices 0 to 13 each name a type, and the
 * default treats the target as a raw ArrayList. The caller must pair index and target; a mismatch
 * surfaces as ClassCastException only when run executes, not at construction.
 */
package app.tasks;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.sdk.j;
import com.applovin.impl.t1_2;
import com.applovin.impl.x5_2;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.inmobi.media.c7_2;
import com.inmobi.media.u2_2;
import com.ironsource.adapters.custom.levelplayinmobi.LevelPlayInMobiCustomBanner;
import com.ironsource.adapters.smaato.interstitial.SmaatoInterstitialAdapter;
import com.ironsource.fd_2;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;

import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession;
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

import java.util.ArrayList;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class DestroyRunnable implements Runnable {
    public final int index;
    public final Object target;

    /**
     * The target comes first and the index last, the reverse of the field order.
     */
    public DestroyRunnable(
            Object target,
            int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each branch ends in break and nothing follows the switch, so exactly one call runs per
        // execution.
        switch(index) {
            case 0:
                LevelPlayInMobiCustomBanner banner = (LevelPlayInMobiCustomBanner) target;
                LevelPlayInMobiCustomBanner.a(banner);
                break;
            case 1:
                CommunicatorMessageImpl message = (CommunicatorMessageImpl) target;
                // The message goes to a static method of MessagingServiceImpl, not of
                // CommunicatorMessageImpl.
                MessagingServiceImpl.d(message);
                break;
            case 2:
                j sdk = (j) target;
                j.o(sdk);
                break;
            case 3:
                t1_2 task = (t1_2)target;
                t1_2.I(task);
                break;
            case 4:
                x5_2 observer = (x5_2) target;
                x5_2.l(observer);
                break;
            case 5:
                DownloadHelper downloadHelper = (DownloadHelper) target;
                DownloadHelper.g(downloadHelper);
                break;
            case 6:
                fd_2 instance = (fd_2) target;
                fd_2.M(instance);
                break;
            case 7:
                RenlaRixOmniAd renlaRixOmniAd = (RenlaRixOmniAd) target;
                RenlaRixOmniAd.g(renlaRixOmniAd);
                break;
            case 8:
                NativeAd nativeAd = (NativeAd) target;
                // The NativeAd is passed to a static method of the separate class
                // NativeAd$adPlayCallback$1 rather than to NativeAd itself.
                NativeAd$adPlayCallback$1.b(nativeAd);
                break;
            case 9:
                DefaultDrmSession session = (DefaultDrmSession) this.target;
                // The session is passed to DefaultDrmSessionManager.f.a instead of to a method on
                // the session.
                DefaultDrmSessionManager.f.a(session);
                break;
            case 10:
                FullScreenAd fullScreenAd = (FullScreenAd) this.target;
                FullScreenAd.n(fullScreenAd);
                break;
            case 11:
                SmaatoInterstitialAdapter adapter = (SmaatoInterstitialAdapter) target;
                SmaatoInterstitialAdapter.b(adapter);
                break;
            case 12:
                MRAIDView mraidView = (MRAIDView) target;
                MRAIDView.d(mraidView);
                break;
            case 13:
                c7_2 component = (c7_2) this.target;
                c7_2.b(component);
                break;
            default:
                // Any index above 13 or below 0 lands here, and the list is cast without an
                // element type, so its contents are unchecked before u2_2.a receives it.
                ArrayList events = (ArrayList) this.target;
                u2_2.a(events);
                break;
        }

    }
}
