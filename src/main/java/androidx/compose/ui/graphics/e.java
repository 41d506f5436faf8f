/*
 * Seeks a media player to a position with the mode fixed at 3.
 */
package androidx.compose.ui.graphics;

import android.media.MediaPlayer;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class e {

    public static void d(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }

    /**
     * Asks the decoder to convert decoded pixels to colorSpace (API 26).
     */
    public static void g(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
