// Stand-in for an internal of the Amazon Publisher Services (DTB) ads SDK (its MRAID banner
// controller); it logs the call.
package com.amazon.device.ads;

import android.util.Log;

public class DTBAdMRAIDBannerController {
    public static void r(DTBAdMRAIDBannerController target) {
        Log.i("Amazon", "DTBAdMRAIDBannerController.r");
    }
}
