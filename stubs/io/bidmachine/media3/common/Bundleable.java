// Stand-in for the BidMachine ads SDK's bundled media3 Bundleable; plain.
package io.bidmachine.media3.common;

import android.os.Bundle;

public interface Bundleable {

    interface Creator<T extends Bundleable> {

        T fromBundle(Bundle bundle);
    }
}
