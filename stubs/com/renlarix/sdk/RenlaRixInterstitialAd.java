// Stand-in for the RenlaRix ads SDK's interstitial ad; plain.
package com.renlarix.sdk;

public class RenlaRixInterstitialAd {

    public static void e(RenlaRixInterstitialAd ad, String value) {
    }
}
