// Stand-in for the Smaato ads SDK's VAST video player, with its event listener; plain.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayer {
    public interface EventListener {
        void onVideoImpression();
    }
}
