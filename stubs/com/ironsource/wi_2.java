// Stand-in for an internal of the ironSource ads SDK; plain, it does nothing.
package com.ironsource;

public class wi_2 {

    public static void h(wi_2 target) {
    }
}
