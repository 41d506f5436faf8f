// Stand-in for an internal of the Ogury ads SDK; plain, it does nothing.
package com.ogury.ad.internal;

public class d8_2 {
    public static Object h(d8_2 target) {
        return null;
    }
}
