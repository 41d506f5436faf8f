// Stand-in for an internal of the BidMachine ads SDK's bundled media3 player; plain.
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.Player;

public class y_2 {

    public static void t(y_2 player, ExoPlayerImplInternal.PlaybackInfoUpdate update) {
    }

    public static class c_2 {

        public static void f(Metadata metadata, Player.Listener listener) {
        }

        public static void h(c_2 event, Player.Listener listener) {
        }
    }
}
