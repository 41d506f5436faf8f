// Stand-in for an internal of the InMobi ads SDK; plain, it does nothing.
package com.inmobi.media;

public class X0 {

    public static void b(String target) {
    }
}
