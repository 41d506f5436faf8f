/*
 * Sets the playback type on a metrics builder with the caller's value.
 */
package androidx.compose.ui.graphics;

import android.media.metrics.PlaybackMetrics;

public final class a0_2 {

    public static void b(PlaybackMetrics.Builder builder, int type) {
        builder.setPlaybackType(type);
    }
}
