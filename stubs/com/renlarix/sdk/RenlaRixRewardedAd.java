// Stand-in for the RenlaRix ads SDK's rewarded ad, with the internal the app names; plain.
package com.renlarix.sdk;

public class RenlaRixRewardedAd {

    public static Object c(RenlaRixRewardedAd ad) {
        return null;
    }
}
