// Stand-in for a Facebook SDK internal (app-events start-up feature check); plain, it does nothing.
package com.facebook.appevents;

public final class AppEventsManager$start$1 {

    public static void b(boolean enabled) {
    }

    public static void f(boolean enabled) {
    }

    public static void h(boolean enabled) {
    }
}
