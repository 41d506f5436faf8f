// Stand-in for an internal of the ironSource ads SDK; plain, it does nothing.
package com.ironsource;

public class md_2 {

    public static void i(md_2 target) {
    }
}
