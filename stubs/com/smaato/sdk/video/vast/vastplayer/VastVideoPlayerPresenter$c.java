// Stand-in for an internal of the Smaato ads SDK: a callback holding its presenter.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayerPresenter$c {

    public VastVideoPlayerPresenter this$0;
}
