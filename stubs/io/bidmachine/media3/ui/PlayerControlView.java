// Stand-in for an internal of the BidMachine ads SDK; plain, it does nothing.
package io.bidmachine.media3.ui;

public class PlayerControlView {

    public static void a(PlayerControlView target) {
    }
}
