/*
 * Wraps a no-argument action on a single receiver as a Runnable, with the action picked by a code
 * fixed at construction. run() casts the receiver to the type its code expects and calls one
 * static helper. Code 8 is the exception: it finishes a pending intent request itself by logging a
 * warning that the service took too long and then resolving the request's task with a null result.
 */
package app.tasks;

import android.util.Log;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.inmobi.media.M6;
import com.inmobi.media.y5_2;
import com.ironsource.adapters.bidmachine.banner.BidMachineBannerAdapter;
import com.ironsource.kl_2;
import com.ironsource.u5_2;
import com.renlarix.sdk.mraid.MraidAdRenderer;
import com.vungle.ads.internal.presenter.e;
import com.vungle.ads.o0_2;
import com.vungle.ads.o0_2$b;

import messaging.IntentServiceClient;

import io.bidmachine.rendering.ad.view.AdView;

public final class ActionRunnable implements Runnable {
    public final Object target;
    /**
     * Codes 0 to 12 have explicit branches, and any other value runs the y5_2 helper in the
     * default branch.
     */
    public final int type;

    public ActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                BidMachineBannerAdapter.b((BidMachineBannerAdapter) target);
                return;
            case 1:
                DTBAdMRAIDBannerController.j((DTBAdMRAIDBannerController) target);
                return;
            case 2:
                FetchedAppGateKeepersManager.a((FetchedAppGateKeepersManager.Callback) target);
                return;
            case 3:
                kl_2.h((kl_2) target);
                return;
            case 4:
                u5_2.M((u5_2) target);
                return;
            case 5:
                MraidAdRenderer.i((MraidAdRenderer) target);
                return;
            case 6:
                o0_2$b.f((o0_2) target);
                return;
            case 7:
                e.g((e) target);
                return;
            case 8:
                // The receiver must be an IntentServiceClient.IntentRequest, or the cast throws
                // ClassCastException.
                IntentServiceClient.IntentRequest request = (IntentServiceClient.IntentRequest) target;
                // getAction() is read before the task is resolved, so the request's intent must be
                // non-null for the task to be completed here.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // trySetResult returns false instead of throwing when the task already has a
                // result. If the service finished first, its earlier result stays in place.
                request.taskCompletionSource.trySetResult(null);
                return;
            case 9:
                io.bidmachine.e.c((io.bidmachine.e) target);
                return;
            case 10:
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.a_2.b.a((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.a_2.b) target);
                return;
            case 11:
                AdView.l((AdView) target);
                return;
            case 12:
                M6.b((M6) target);
                return;
            // Reached by every code other than 0 to 12.
            default:
                y5_2.c((y5_2) target);
                return;
        }
    }
}
