// Stand-in for an internal of the ironSource ads SDK; plain, it does nothing.
package com.ironsource;

public class zk_2 {

    public static void o(zk_2 target) {
    }
}
