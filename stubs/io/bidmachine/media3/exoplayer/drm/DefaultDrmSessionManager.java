// Stand-in for an internal of the BidMachine ads SDK; plain, it does nothing.
package io.bidmachine.media3.exoplayer.drm;

public class DefaultDrmSessionManager {

    public static class d {

        public static void b(d target) {
        }
    }
}
