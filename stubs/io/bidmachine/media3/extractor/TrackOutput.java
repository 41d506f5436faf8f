// Stand-in for the BidMachine ads SDK's bundled media3 TrackOutput; plain.
package io.bidmachine.media3.extractor;

public interface TrackOutput {
}
