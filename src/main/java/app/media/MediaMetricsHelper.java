/*
 * Sets the codec name on a TrackChangeEvent builder through one static call.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;

public final class MediaMetricsHelper {
    public static void applyCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }
}
