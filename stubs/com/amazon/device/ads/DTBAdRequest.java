/*
 * Stand-in for the Amazon Publisher Services (DTB) SDK's bid request: after a short delay it bids
 * for the slot at the price point pricePoint, or, with pricePoint null, answers no fill.
 */
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class DTBAdRequest {

    /** The price point of the stand-in's bids (an APS price bucket); null: no bid. */
    public static volatile String pricePoint = "amzn_t1";

    private final DTBAdNetworkInfo networkInfo;
    private DTBAdSize size;

    public DTBAdRequest(DTBAdNetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public void setSizes(DTBAdSize... sizes) {
        size = sizes[0];
    }

    public void loadAd(DTBAdCallback callback) {
        Log.i("Amazon", "loadAd " + size.slotUUID + " for " + networkInfo.network);
        String point = pricePoint;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (point == null) {
                Log.i("Amazon", "no bid for " + size.slotUUID);
                callback.onFailure(new AdError("No Fill"));
            } else {
                Log.i("Amazon", "bid " + point + " for " + size.slotUUID);
                callback.onSuccess(new DTBAdResponse(size.slotUUID, point));
            }
        }, 100);
    }
}
