// Stand-in for an internal of the Ogury ads SDK; plain, it does nothing.
package com.ogury.ad.internal;

public class j2_2 {
    public static Object a(j2_2 target) {
        return null;
    }
}
