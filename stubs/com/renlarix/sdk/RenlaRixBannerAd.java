// Stand-in for the RenlaRix ads SDK's banner ad, with the internal the app names; it logs the call.
package com.renlarix.sdk;

import android.util.Log;

public class RenlaRixBannerAd {
    public static Object c(RenlaRixBannerAd ad) {
        Log.i("RenlaRix", "RenlaRixBannerAd.c");
        return null;
    }
}
