// Stand-in for a Facebook SDK internal (instrumentation start-up feature check); plain, it does nothing.
package com.facebook.internal.instrument;

public final class InstrumentManager {

    public static void a(boolean enabled) {
    }

    public static void c(boolean enabled) {
    }
}
