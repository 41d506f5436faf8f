/*
 * Sets the media duration in milliseconds on a playback metrics builder.
 */
package androidx.compose.ui.graphics;

import android.media.metrics.PlaybackMetrics;

public final class z_2 {

    public static void b(PlaybackMetrics.Builder builder, long durationMillis) {
        // The value is taken as milliseconds and is not converted.
        builder.setMediaDurationMillis(durationMillis);
    }
}
