/*
 * Two static helpers, one that sets a video player view's audio focus request to none, and one
 * that registers a broadcast receiver with the given intent filter.
 */
package androidx.browser.trusted;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.bytedance.sdk.openadsdk.oem.IPMiBroadcastReceiver;
import com.unity3d.services.ads.video.VideoPlayerView;

public final class c_2 {
    public static void h(VideoPlayerView view) {
        view.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
    }

    public static void g(Context context, IPMiBroadcastReceiver receiverImpl, IntentFilter filters) {
        context.registerReceiver(receiverImpl, filters, Context.RECEIVER_EXPORTED);
    }
}
