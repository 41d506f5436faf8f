/*
 * Copies an audio focus request into a new builder. It also has an empty helper.
 */
package androidx.compose.ui.graphics;

import android.media.AudioFocusRequest;

public final class p_2 {

    public static AudioFocusRequest.Builder d(AudioFocusRequest audioFocusRequest) {
        // The new builder starts with every setting of the existing request, so callers change
        // only what differs.
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    /**
     * Does nothing.
     */
    public static void g() {
    }
}
