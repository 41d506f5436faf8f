// Stand-in for the BidMachine ads SDK's bundled media3 Rating; plain, it does nothing.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class Rating implements Bundleable {

    public static Rating a(Bundle bundle) {
        return null;
    }
}
