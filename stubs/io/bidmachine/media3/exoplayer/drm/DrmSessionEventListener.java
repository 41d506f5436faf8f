// Stand-in for the BidMachine ads SDK's bundled media3 DrmSessionEventListener; plain, its
// dispatcher tells no one.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionEventListener {

    class EventDispatcher {

        public void drmKeysRemoved() {
        }
    }
}
