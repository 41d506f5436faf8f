// Stand-in for the BidMachine ads SDK's bundled media3 TrackGroupArray; plain, it restores nothing.
package io.bidmachine.media3.exoplayer.source;

import android.os.Bundle;

import io.bidmachine.media3.common.Bundleable;

public final class TrackGroupArray implements Bundleable {

    public static TrackGroupArray a(Bundle bundle) {
        return null;
    }
}
