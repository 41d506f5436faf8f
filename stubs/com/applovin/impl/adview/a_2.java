// Stand-in for an internal of the AppLovin SDK; plain, it does nothing.
package com.applovin.impl.adview;

public class a_2 {

    public static void m(a_2 target) {
    }
}
