// Stand-in for an internal of the AppLovin SDK's native ads; plain.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.tl_2;

public class AppLovinNativeAdImpl {

    public static Object x(tl_2 value) {
        return null;
    }
}
