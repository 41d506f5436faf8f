// Stand-in for the BidMachine ads SDK's bundled media3 StreamKey; plain.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class StreamKey implements Bundleable {
    public static StreamKey fromBundle(Bundle bundle) {
        return new StreamKey();
    }
}
