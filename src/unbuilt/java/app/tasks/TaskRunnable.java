/*
 * Runnable that holds two arguments and an index. When run, it casts both arguments to the types
 * that index expects and forwards them to one call. The caller must supply matching types, or run
 * throws ClassCastException. Most branches only forward. Index 5 does a locked check-and-set on a
 * shared reference before it schedules follow-up work, and the default branch reads its arguments
 * in reverse roles.
 */
package app.tasks;

import android.content.Context;

import com.applovin.impl.sdk.j;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.adapters.custom.levelplayinmobi.LevelPlayInMobiCustomAdapter;
import com.ironsource.du_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.mr_2;
import com.ironsource.ur;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import dn.x_2;

import app.storage.ViewCallback;

import fn.o_2;

import io.bidmachine.media3.exoplayer.source.l_2;
import io.bidmachine.media3.extractor.SeekMap;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

import java.util.concurrent.atomic.AtomicMarkableReference;

import ads.banner.BannerContainer;

public final class TaskRunnable implements Runnable {
    public final int index;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * thirdArg is stored as firstArg and fourthArg as secondArg, so the order at the call site
     * decides which cast each argument meets.
     */
    public TaskRunnable(int index,
                 Object thirdArg,
                 Object fourthArg) {
        this.index = index;
        firstArg = thirdArg;
        secondArg = fourthArg;
    }

    @Override
    public final void run() {
        // Indices 0 to 8 each expect a fixed pair of types; any other value, including negatives,
        // takes the default branch rather than being rejected.
        switch(this.index) {
            case 0:
                Context context = (Context)this.firstArg;
                String advertisingId = (String)this.secondArg;
                LevelPlayInMobiCustomAdapter.a(context, advertisingId);
                return;
            case 1:
                j sdkImpl = (j)this.firstArg;
                AppLovinSdk.SdkInitializationListener listener = (AppLovinSdk.SdkInitializationListener)this.secondArg;
                j.t(sdkImpl, listener);
                return;
            case 2:
                TestSuiteActivity testSuiteActivity = (TestSuiteActivity)this.firstArg;
                LevelPlayBannerAdView bannerView = (LevelPlayBannerAdView)this.secondArg;
                du_2.c(testSuiteActivity, bannerView);
                return;
            case 3:
                mr_2 ad = (mr_2)this.firstArg;
                IronSourceError ironSourceError = (IronSourceError)this.secondArg;
                ur.b(ad, ironSourceError);
                return;
            case 4:
                ShowOperationState operationState = (ShowOperationState)this.firstArg;
                UnityAds.UnityAdsShowCompletionState adFinishState = (UnityAds.UnityAdsShowCompletionState)this.secondArg;
                ShowOperationState.d(operationState, adFinishState);
                return;
            case 5:
                x_2 analyticsListener = (x_2)this.firstArg;
                String message = (String)this.secondArg;
                o_2 adLog = analyticsListener.g.d;
                // The stored and compared value is the result of fn.e.a with 1024 and the message,
                // not the raw message.
                String refSessionId = fn.e.a(1024, message);
                AtomicMarkableReference<String> reference = adLog.g;
                // Skips the update when the sanitized value is unchanged
                synchronized (reference) {
                    String current = adLog.g.getReference();
                    // The comparison is null-aware: a null result against a null reference counts
                    // as equal and returns without marking or scheduling anything.
                    if (refSessionId == null ? current == null : refSessionId.equals(current)) {
                        return;
                    }
                    // The read and the set share one lock on the reference, so two runs of this
                    // branch with the same new value cannot both pass the check. The mark is
                    // always set to true.
                    adLog.g.set(refSessionId, true);
                }
                // This line is reached only after a change, so an unchanged value schedules no a_2
                // task built from adLog and 5.
                adLog.b.b.a(new androidx.appcompat.app.a_2(adLog, 5));
                return;
            case 6:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2.b_2 interstitialHandler =
                        (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2.b_2)this.firstArg;
                LoadAdError loadError = (LoadAdError)this.secondArg;
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2.b_2.b(interstitialHandler, loadError);
                return;
            case 7:
                l_2 handler = (l_2)this.firstArg;
                SeekMap seekMap = (SeekMap)this.secondArg;
                l_2.d(handler, seekMap);
                return;
            case 8:
                FullScreenAd fullScreenAd = (FullScreenAd)this.firstArg;
                io.bidmachine.rendering.model.Error error = (io.bidmachine.rendering.model.Error)this.secondArg;
                FullScreenAd.i(fullScreenAd, error);
                return;
            default:
                // Unlike the other branches, secondArg holds the BannerContainer and firstArg the
                // ViewCallback. The callback receives the container's bannerLayout field, not the
                // container.
                BannerContainer container = (BannerContainer)this.secondArg;
                ViewCallback callback = (ViewCallback)this.firstArg;
                callback.invoke(container.bannerLayout);
        }

    }
}
