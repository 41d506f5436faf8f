// Stand-in for an internal of the Ogury ads SDK (activity events).
package com.ogury.ad.internal;

public class z7_2 {

    public static class e {
    }
}
