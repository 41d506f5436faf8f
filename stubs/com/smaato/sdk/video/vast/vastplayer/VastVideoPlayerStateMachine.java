// Stand-in for an internal of the Smaato ads SDK; plain, it does nothing.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayerStateMachine {

    public void onEvent(common.VideoPlayerEvent event) {
    }
}
