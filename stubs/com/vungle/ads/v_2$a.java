// Stand-in for an internal of the Vungle (Liftoff) ads SDK; plain, it does nothing.
package com.vungle.ads;

public class v_2$a {

    public static void e(v_2 target) {
    }
}
