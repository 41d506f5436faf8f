// Stand-in for an internal of the RenlaRix ads SDK; plain, it does nothing.
package com.renlarix.sdk;

public class AdRendererContainer {

    public static void a(AdRendererContainer target) {
    }
}
