// Stand-in for an internal of the AppLovin SDK; plain, it does nothing.
package com.applovin.impl.sdk;

public class j {

    public static void g(j target) {
    }
}
