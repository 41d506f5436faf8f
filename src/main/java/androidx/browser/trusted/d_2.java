/*
 * Builds a notification channel group from an id and a display name, and sets a video player view
 * to request transient audio focus.
 */
package androidx.browser.trusted;

import android.app.NotificationChannelGroup;
import android.media.AudioManager;

import com.unity3d.services.ads.video.VideoPlayerView;

public final class d_2 {
    public static NotificationChannelGroup a(String id, String name) {
        return new NotificationChannelGroup(id, name);
    }

    public static void g(VideoPlayerView view) {
        view.setAudioFocusRequest(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }
}
