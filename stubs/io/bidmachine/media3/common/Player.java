// Stand-in for the BidMachine ads SDK's bundled media3 Player; plain.
package io.bidmachine.media3.common;

public interface Player {

    interface Listener {

        void onRenderedFirstFrame();
    }
}
