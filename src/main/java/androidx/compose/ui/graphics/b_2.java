/*
 * Small platform helpers that set fields on playback metrics builders and create a content info
 * builder.
 */
package androidx.compose.ui.graphics;

import android.content.ClipData;
import android.media.metrics.PlaybackMetrics;
import android.view.ContentInfo;

public final class b_2 {

    public static PlaybackMetrics.Builder b(PlaybackMetrics.Builder builder) {
        // The version string is fixed, and the same builder is returned for chaining.
        return builder.setPlayerVersion("1.1.0");
    }

    public static ContentInfo.Builder c(ClipData clipData, int source) {
        // The source value is passed through unchecked.
        return new ContentInfo.Builder(clipData, source);
    }

    public static void e(PlaybackMetrics.Builder builder, int value) {
        builder.setAudioUnderrunCount(value);
    }
}
