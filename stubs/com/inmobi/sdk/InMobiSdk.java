/*
 * Stand-in for the InMobi ads SDK entry point; plain, its internal start-up step does nothing.
 */
package com.inmobi.sdk;

public final class InMobiSdk {

    public static void b() {
    }
}
