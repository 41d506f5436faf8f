// Stand-in for an internal of the Vungle (Liftoff) ads SDK; plain, it does nothing.
package com.vungle.ads;

public class t_2 {

    public static void b(t_2 target) {
    }
}
