/*
 * Releases audio focus that was taken with a request.
 */
package androidx.compose.ui.graphics;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class i {

    public static void e(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        // The request must be the same one used when focus was requested.
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }
}
