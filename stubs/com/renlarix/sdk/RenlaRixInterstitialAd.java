// Stand-in for the RenlaRix ads SDK's interstitial ad, with the internal the app names; it logs the call.
package com.renlarix.sdk;

import android.util.Log;

public class RenlaRixInterstitialAd {
    public static Object invokeTask(RenlaRixInterstitialAd ad) {
        Log.i("RenlaRix", "RenlaRixInterstitialAd.invokeTask");
        return null;
    }
}
