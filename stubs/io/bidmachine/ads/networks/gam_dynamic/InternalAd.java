// Stand-in for an internal of the BidMachine ads SDK's GAM network; plain, it gives nothing.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

public class InternalAd {

    public static Object f(InternalAd ad) {
        return null;
    }

    public static Object b(InternalAd ad, Waterfall.Result.EstimatedPrice price) {
        return null;
    }
}
