// Stand-in for an internal of the InMobi ads SDK; plain, it does nothing.
package com.inmobi.media;

public class D5 {

    public static void a(D5 target) {
    }
}
