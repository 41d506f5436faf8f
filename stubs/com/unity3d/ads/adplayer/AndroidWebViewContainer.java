// Stand-in for an internal of the Unity Ads SDK (its ad player's web view container, with its
// touch handling); it logs the call and handles no touch.
package com.unity3d.ads.adplayer;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class AndroidWebViewContainer {
    public static boolean handleTouch(AndroidWebViewContainer container, View view, MotionEvent event) {
        Log.i("UnityAds", "AndroidWebViewContainer.handleTouch");
        return false;
    }
}
