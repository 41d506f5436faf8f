/*
 * Sets the stream type on a playback metrics builder.
 */
package androidx.compose.ui.graphics;

import android.media.metrics.PlaybackMetrics;

public final class y_2 {

    public static void b(PlaybackMetrics.Builder builder, int streamType) {
        // The stream type value is passed through unchecked.
        builder.setStreamType(streamType);
    }
}
