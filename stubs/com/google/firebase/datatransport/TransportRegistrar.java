// Stand-in for the Firebase transport registrar; plain.
package com.google.firebase.datatransport;

import components.DependencyContainer;

public final class TransportRegistrar {

    public static Object a(DependencyContainer container) {
        return null;
    }
}
