// Stand-in for the BidMachine ads SDK's bundled media3 DebugViewProvider; plain.
package io.bidmachine.media3.common;

import android.view.SurfaceView;

public interface DebugViewProvider {

    SurfaceView getDebugPreviewSurfaceView(int width, int height);

    static SurfaceView a(int width, int height) {
        return null;
    }
}
