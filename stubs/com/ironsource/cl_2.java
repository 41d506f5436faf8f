// Stand-in for an internal of the ironSource ads SDK; plain, it does nothing.
package com.ironsource;

public class cl_2 {

    public static void n(cl_2 target) {
    }
}
