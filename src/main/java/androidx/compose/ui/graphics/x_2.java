/*
 * Records a fixed player version string on a metrics builder.
 */
package androidx.compose.ui.graphics;

import android.media.metrics.PlaybackMetrics;

public final class x_2 {

    public static PlaybackMetrics.Builder b(PlaybackMetrics.Builder builder) {
        // Returns the same builder for chaining.
        return builder.setPlayerVersion("2.18.2");
    }
}
