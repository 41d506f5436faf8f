/*
 * Defers a four-argument static call. The constructor captures four untyped arguments plus an
 * opcode, and run() casts each argument, from arg1 to arg4, to the parameter type of the call the
 * opcode selects, then makes that call. A wrong type in any slot shows up as ClassCastException
 * only when run() executes.
 */
package app.dispatch;

/**
 * Runnable that passes its four captured arguments to one of several calls,
 * chosen by {@code opcode}; any opcode above 1 runs the last one.
 */
public final class MultiArgRunnable implements Runnable {
    public final int opcode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public MultiArgRunnable(Object arg1, Object arg2, Object arg3, Object arg4, int opcode) {
        this.opcode = opcode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        // Opcodes 0 and 1 pick the banner and AppLovin calls; every other value, negative ones
        // included, goes to callSdkRepository.
        switch (opcode) {
            case 0: callBannerAdapter(); break;
            case 1: callAppLovinImpl(); break;
            default: callSdkRepository(); break;
        }
    }

    private void callBannerAdapter() {
        com.ironsource.adapters.bidmachine.banner.BidMachineBannerAdapter.a(
                (com.ironsource.mediationsdk.IronSourceBannerLayout) arg1,
                (com.ironsource.mediationsdk.sdk.BannerSmashListener) arg2,
                (com.ironsource.adapters.bidmachine.banner.BidMachineBannerAdapter) arg3,
                (io.bidmachine.banner.BannerView) arg4
        );
    }

    private void callAppLovinImpl() {
        com.applovin.impl.z1_2.a(
                (com.applovin.impl.z1_2) arg1,
                (String) arg2,
                (com.applovin.impl.y1_2) arg3,
                (org.json.JSONObject) arg4
        );
    }

    /**
     * Here arg2 and arg4 are both Consumer, so swapping them at construction still compiles and
     * casts without error, but they are passed in the other order.
     */
    private void callSdkRepository() {
        com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository.i(
                (com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository) arg1,
                (com.smaato.sdk.core.util.fi.Consumer) arg2,
                (com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest) arg3,
                (com.smaato.sdk.core.util.fi.Consumer) arg4
        );
    }
}
