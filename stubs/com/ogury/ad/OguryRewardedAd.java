// Stand-in for the Ogury ads SDK's rewarded ad; plain, its internal a does nothing.
package com.ogury.ad;

import com.ogury.ad.internal.g8_2;

public class OguryRewardedAd {

    public static Object a(OguryRewardedAdListener listener, OguryRewardedAd ad, g8_2 state) {
        return kotlin.Unit.INSTANCE;
    }
}
