// Stand-in for the Amazon Publisher Services (DTB) SDK's bid: the slot it is for and its price point.
package com.amazon.device.ads;

public class DTBAdResponse {

    final String slotUUID;
    final String pricePoint;

    DTBAdResponse(String slotUUID, String pricePoint) {
        this.slotUUID = slotUUID;
        this.pricePoint = pricePoint;
    }
}
