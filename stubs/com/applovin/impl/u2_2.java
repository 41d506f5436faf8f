// Stand-in for an internal of the AppLovin SDK; plain, it does nothing.
package com.applovin.impl;

public class u2_2 {

    public static Object w(y4_2 target) {
        return null;
    }

    public static Object v(y4_2 target) {
        return null;
    }
}
