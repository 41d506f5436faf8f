// Stand-in for the Unity Ads SDK's video player view (a VideoView); it logs the audio focus it is given.
package com.unity3d.services.ads.video;

import android.content.Context;
import android.util.Log;
import android.widget.VideoView;

public class VideoPlayerView extends VideoView {

    public VideoPlayerView(Context context) {
        super(context);
    }

    @Override
    public void setAudioFocusRequest(int focusGain) {
        Log.i("UnityAds", "VideoPlayerView.setAudioFocusRequest " + focusGain);
        super.setAudioFocusRequest(focusGain);
    }
}
