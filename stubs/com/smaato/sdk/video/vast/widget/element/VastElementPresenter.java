// Stand-in for the Smaato ads SDK's VAST element presenter; plain.
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
}
