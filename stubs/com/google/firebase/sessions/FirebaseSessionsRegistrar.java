// Stand-in for the Firebase Sessions component registrar (Firebase is not in the build); plain, it
// creates nothing.
package com.google.firebase.sessions;

import components.DependencyContainer;

public final class FirebaseSessionsRegistrar {

    public static Object d(DependencyContainer container) {
        return null;
    }
}
