// Stand-in for an internal of the AppLovin SDK (its parameter map); plain, it does nothing.
package com.applovin.impl.sdk;

public class n_2 {
    public void a(String key, String value) {
    }
}
