// Stand-in for the BidMachine ads SDK's bundled media3 FlagSet; plain.
package io.bidmachine.media3.common;

public class FlagSet {
}
