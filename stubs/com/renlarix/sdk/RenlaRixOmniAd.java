// Stand-in for the RenlaRix ads SDK's omni ad, with the internal the app names; it logs the call.
package com.renlarix.sdk;

import android.util.Log;

public class RenlaRixOmniAd {
    public static Object f(RenlaRixOmniAd ad) {
        Log.i("RenlaRix", "RenlaRixOmniAd.f");
        return null;
    }
}
