// Stand-in for an internal of the Facebook SDK (a feature-check callback); plain, it does nothing.
package com.facebook;

public final class FacebookSdk {

    public static void f(boolean enabled) {
    }
}
