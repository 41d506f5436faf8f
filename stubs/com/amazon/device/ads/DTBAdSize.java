// Stand-in for the Amazon Publisher Services (DTB) SDK's ad sizes: an interstitial slot.
package com.amazon.device.ads;

public class DTBAdSize {

    public final String slotUUID;

    DTBAdSize(String slotUUID) {
        this.slotUUID = slotUUID;
    }

    public static class DTBInterstitialAdSize extends DTBAdSize {
        public DTBInterstitialAdSize(String slotUUID) {
            super(slotUUID);
        }
    }
}
