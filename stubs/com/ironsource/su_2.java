// Stand-in for an internal of the ironSource ads SDK; plain, it does nothing.
package com.ironsource;

public class su_2 {

    public static void i(su_2 target) {
    }
}
