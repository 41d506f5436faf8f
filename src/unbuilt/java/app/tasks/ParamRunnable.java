/*
 * Carries four argument slots and a code into a Runnable. When run, it passes them to one of two
 * static helpers, casting each slot to the parameter type that helper takes.
 */
package app.tasks;

import com.inmobi.media.m7_2;
import com.ironsource.adapters.bidmachine.banner.BidMachineBannerAdapter;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;

import io.bidmachine.banner.BannerView;

import org.json.JSONObject;

public final class ParamRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Code 0 selects the banner adapter helper. Every other value, not just 1, runs the m7_2
     * helper.
     */
    public final int type;

    public ParamRunnable(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        switch (type) {
            case 0:
                // For code 0 the first slot holds a banner layout and the adapter sits third. In
                // the default branch the first slot holds a String, so the slot meanings differ by
                // code.
                BidMachineBannerAdapter.a((IronSourceBannerLayout) this.first, (BannerSmashListener) second, (BidMachineBannerAdapter) third, (BannerView) fourth);
                return;
            default:
                m7_2.a((String) this.first, (m7_2) second, (JSONObject) third, (String) fourth);
                return;
        }
    }
}
