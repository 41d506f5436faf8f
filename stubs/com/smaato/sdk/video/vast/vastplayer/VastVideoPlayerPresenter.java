// Stand-in for an internal of the Smaato ads SDK; plain, it does nothing.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

import java.lang.ref.WeakReference;

public class VastVideoPlayerPresenter {

    public VastVideoPlayerStateMachine vastVideoPlayerStateMachine;
    public WeakReference<VastVideoAdPlayerView> vastVideoPlayerViewReference;

    public void onClickSuccess() {
    }
}
