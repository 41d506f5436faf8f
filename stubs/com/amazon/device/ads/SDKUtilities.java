// Stand-in for the Amazon Publisher Services (DTB) SDK's bid utilities.
package com.amazon.device.ads;

public class SDKUtilities {

    public static String getBidInfo(DTBAdResponse response) {
        return response.slotUUID + ":" + response.pricePoint;
    }

    public static String getPricePoint(DTBAdResponse response) {
        return response.pricePoint;
    }
}
