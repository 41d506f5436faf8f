// Stand-in for the BidMachine ads SDK's bundled media3 SimpleBasePlayer; plain.
package io.bidmachine.media3.common;

public class SimpleBasePlayer {

    public static class State {
    }

    public static void e(State state, Player.Listener listener) {
    }

    public static void k(State state, Player.Listener listener) {
    }

    public static void X(State state, Player.Listener listener) {
    }
}
