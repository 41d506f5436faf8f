// Stand-in for an internal of the Smaato ads SDK; plain.
package com.smaato.sdk.video.vast.widget;

public class VastVideoAdPlayerView {
}
