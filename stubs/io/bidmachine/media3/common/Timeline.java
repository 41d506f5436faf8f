// Stand-in for the BidMachine ads SDK's bundled media3 Timeline; plain.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class Timeline {
    public static class Period implements Bundleable {
        public static Period a(Bundle bundle) {
            return new Period();
        }
    }
}
