// Stand-in for an internal of the Amazon Publisher Services (DTB) ads SDK; plain, it does nothing.
package com.amazon.device.ads;

public class DTBInterstitialActivity {

    public static void a(DTBInterstitialActivity target) {
    }
}
