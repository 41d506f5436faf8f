/*
 * Holds an empty helper and a media seek with a fixed mode.
 */
package androidx.compose.ui.graphics;

import android.media.MediaPlayer;

public final class d_2 {

    /**
     * Does nothing.
     */
    public static void b() {
    }

    public static void c(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST_SYNC);
    }
}
