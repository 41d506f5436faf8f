// Stand-in for an internal of the ironSource ads SDK; plain, it does nothing.
package com.ironsource;

public class m6_2 {

    public static void f(m6_2 target) {
    }
}
