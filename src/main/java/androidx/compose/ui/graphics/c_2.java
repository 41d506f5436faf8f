/*
 * Creates notification channels and audio focus builders and seeks a media player, with some
 * platform arguments fixed.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;

public final class c_2 {

    /**
     * The importance comes first here, but the constructor is given id, name, importance.
     */
    public static NotificationChannel b(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannel c(String name) {
        // The channel id and importance are fixed, and only the name comes from the caller.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static AudioFocusRequest.Builder e() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void f(MediaPlayer mediaPlayer, long position) {
        // Callers choose only the position.
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_NEXT_SYNC);
    }
}
