// Stand-in for an internal of the ironSource ads SDK; plain, it does nothing.
package com.ironsource;

public class s3_2 {

    public static void f(ik_2 target) {
    }
}
