// Stand-in for the BidMachine ads SDK's bundled media3 Id3Decoder; plain.
package io.bidmachine.media3.extractor.metadata.id3;

public class Id3Decoder {

    public interface FramePredicate {

        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
