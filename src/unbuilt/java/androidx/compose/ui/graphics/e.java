/*
 * Seeks a media player to a position with the mode fixed at 3.
 */
package androidx.compose.ui.graphics;

import android.media.MediaPlayer;

public final class e {

    public static void d(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, 3);
    }
}
