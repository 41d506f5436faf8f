// Stand-in for AppLovin MAX's Amazon adapter (the app's copy), with the test its ad listeners
// make of an error code; it logs the call and matches none.
package com.applovin.mediation.adapters;

import android.util.Log;

public class AmazonAdMarketplaceMediationAdapter {
    public static class InterstitialListener {
        public static boolean b(Integer code) {
            Log.i("Amazon", "InterstitialListener.b " + code);
            return false;
        }
    }

    public static class RewardedAdListener {
        public static boolean b(Integer code) {
            Log.i("Amazon", "RewardedAdListener.b " + code);
            return false;
        }
    }
}
