// Stand-in for an internal of the AppLovin SDK; plain, it maps nothing.
package com.applovin.impl;

public class ge_2 {

    public static Object z(tl_2 target) {
        return null;
    }
}
