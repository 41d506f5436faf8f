// Stand-in for the BidMachine ads SDK's bundled media3 ExoPlayerImplInternal; plain.
package io.bidmachine.media3.exoplayer;

public class ExoPlayerImplInternal {

    public static class PlaybackInfoUpdate {
    }

    public interface PlaybackInfoUpdateListener {
        void onPlaybackInfoUpdate(PlaybackInfoUpdate update);
    }
}
