// Stand-in for the BidMachine ads SDK's bundled media3 ThumbRating; plain.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class ThumbRating implements Bundleable {

    public static ThumbRating b(Bundle bundle) {
        return new ThumbRating();
    }
}
