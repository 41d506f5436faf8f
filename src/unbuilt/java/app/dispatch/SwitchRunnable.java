/*
 * Defers one fixed call on a captured object until run() is invoked. The constructor stores target
 * and opcode in final fields. run() switches on opcode to a private helper, which casts target to
 * the type its call expects and passes it to a static method; opcode 3 instead calls
 * notifyDataSetChanged on target. Target's type is checked only at run time, so keeping each
 * object paired with the right opcode is up to the caller.
 */
package app.dispatch;

import com.applovin.impl.z0;

/**
 * Runnable that runs one of several callbacks on {@code target}, chosen by
 * {@code opcode}; any opcode above 10 runs the last one.
 */
public final class SwitchRunnable implements Runnable {
    public final int opcode;
    public final Object target;

    public SwitchRunnable(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Negative opcodes also reach the default branch. For example, opcode 42 and opcode -1
        // both run runInMobiMedia, while opcode 3 runs notifyAdapterDataSetChanged.
        switch (opcode) {
            case 0: runBidMachineBannerAdapter(); break;
            case 1: runDtbOmSdkSessionManager(); break;
            case 2: runAppLovinImpl(); break;
            case 3: notifyAdapterDataSetChanged(); break;
            case 4: runIronSourceImpl(); break;
            case 5: runVastAdRenderer(); break;
            case 6: runVungleBannerAd(); break;
            case 7: runUnclosedAdDetector(); break;
            case 8: runGamDynamicAdapter(); break;
            case 9: runMedia3Ui(); break;
            case 10: runMraidView(); break;
            default: runInMobiMedia(); break;
        }
    }

    private void runBidMachineBannerAdapter() {
        com.ironsource.adapters.bidmachine.banner.BidMachineBannerAdapter.b((com.ironsource.adapters.bidmachine.banner.BidMachineBannerAdapter) target);
    }

    private void runMraidView() {
        net.pubnative.lite.sdk.mraid.MRAIDView.i((net.pubnative.lite.sdk.mraid.MRAIDView) target);
    }

    private void runInMobiMedia() {
        com.inmobi.media.E0.d((com.inmobi.media.E0) target);
    }

    private void runDtbOmSdkSessionManager() {
        com.amazon.device.ads.DtbOmSdkSessionManager.e((com.amazon.device.ads.DtbOmSdkSessionManager) target);
    }

    private void runAppLovinImpl() {
        com.applovin.impl.t1_2.A((com.applovin.impl.t1_2) target);
    }

    /**
     * Unlike the other helpers, this one calls an instance method, so a null target throws
     * NullPointerException here. A target of another type throws ClassCastException, as it does in
     * every helper.
     */
    private void notifyAdapterDataSetChanged() {
        ((z0) target).notifyDataSetChanged();
    }

    private void runIronSourceImpl() {
        com.ironsource.wi_2.f((com.ironsource.wi_2) target);
    }

    private void runVastAdRenderer() {
        com.renlarix.sdk.vast.VastAdRenderer.f((com.renlarix.sdk.vast.VastAdRenderer) target);
    }

    private void runVungleBannerAd() {
        com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1.b((com.vungle.ads.internal.BannerAdImpl) target);
    }

    private void runUnclosedAdDetector() {
        com.vungle.ads.internal.session.UnclosedAdDetector.b((com.vungle.ads.internal.session.UnclosedAdDetector) target);
    }

    private void runGamDynamicAdapter() {
        io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.a_2.b_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.a_2.b_2) target);
    }

    private void runMedia3Ui() {
        io.bidmachine.media3.ui.o_2.a((io.bidmachine.media3.ui.o_2) target);
    }
}
