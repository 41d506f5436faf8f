// Stand-in for the RenlaRix ads SDK's interstitial ad, with the internals the app names; it logs the calls.
package com.renlarix.sdk;

import android.util.Log;

public class RenlaRixInterstitialAd {

    public static void e(RenlaRixInterstitialAd ad, String value) {
        Log.i("RenlaRix", "RenlaRixInterstitialAd.e " + value);
    }

    public static Object invokeTask(RenlaRixInterstitialAd ad) {
        Log.i("RenlaRix", "RenlaRixInterstitialAd.invokeTask");
        return null;
    }
}
