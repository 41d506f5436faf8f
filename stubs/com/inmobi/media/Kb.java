// Stand-in for an internal of the InMobi ads SDK; plain, it does nothing.
package com.inmobi.media;

public class Kb {

    public static void a(Kb target) {
    }
}
