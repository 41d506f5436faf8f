// Stand-in for AppLovin MAX's native ad placer (an internal of it); plain, it logs the call it receives.
package com.applovin.mediation.nativeAds.adPlacer;

import android.util.Log;

import java.util.Collection;

public class MaxAdPlacer {

    public static void b(MaxAdPlacer target, int position, Collection positions) {
        Log.i("AppLovin", "MaxAdPlacer.b " + position + " " + positions);
    }
}
