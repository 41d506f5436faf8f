// Stand-in for an internal of the Amazon Publisher Services (DTB) ads SDK; plain, it does nothing.
package com.amazon.device.ads;

public class DTBAdMRAIDInterstitialController {

    public static void e(DTBAdMRAIDInterstitialController target) {
    }

    public static void k(DTBAdMRAIDInterstitialController target) {
    }
}
