// Stand-in for the Smaato ads SDK's VAST element view, with the hand-over of a page's violation
// to its presenter; it logs the call.
package com.smaato.sdk.video.vast.widget.element;

import android.util.Log;

public class VastElementView {
    public static void notifyPresenter(String value, VastElementPresenter presenter) {
        Log.i("Smaato", "VastElementView.notifyPresenter " + value);
    }
}
