/*
 * Static helpers for Android media metrics builders: one makes an empty playback error builder,
 * one sets a track's video frame rate.
 */
package androidx.compose.ui.graphics;

import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.TrackChangeEvent;

public final class a_2 {
    public static PlaybackErrorEvent.Builder e() {
        return new PlaybackErrorEvent.Builder();
    }

    public static void f(TrackChangeEvent.Builder trackChangeEventBuilder, float videoFrameRate) {
        trackChangeEventBuilder.setVideoFrameRate(videoFrameRate);
    }
}
