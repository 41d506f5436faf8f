// Stand-in for an internal of the AppLovin SDK; plain.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.y4_2;

public class b_2 {

    public static Object a(Object target, y4_2 input) {
        return null;
    }

    public static Object I(y4_2 input) {
        return null;
    }
}
