// Stand-in for an internal of the AppLovin SDK's bundled ExoPlayer UI; plain, it does nothing.
package com.applovin.exoplayer2.ui;

public class b {

    public static void b(b target) {
    }
}
