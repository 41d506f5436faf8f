// Stand-in for an internal of the BidMachine ads SDK; plain, it does nothing.
package io.bidmachine.rendering.ad.fullscreen;

public class FullScreenAd {

    public static void g(FullScreenAd target) {
    }
}
