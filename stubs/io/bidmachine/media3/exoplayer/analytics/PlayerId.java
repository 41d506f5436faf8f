// Stand-in for the BidMachine ads SDK's bundled media3 PlayerId; plain.
package io.bidmachine.media3.exoplayer.analytics;

public class PlayerId {
}
