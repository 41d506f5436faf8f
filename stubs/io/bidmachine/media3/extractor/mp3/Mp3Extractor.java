// Stand-in for an internal of the BidMachine ads SDK's bundled media3 Mp3Extractor; plain, it does nothing.
package io.bidmachine.media3.extractor.mp3;

public class Mp3Extractor {

    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
