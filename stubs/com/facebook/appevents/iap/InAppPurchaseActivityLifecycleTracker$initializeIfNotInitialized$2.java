/*
 * Stand-in for a Facebook SDK internal (in-app purchase tracking start-up); plain, it does nothing.
 */
package com.facebook.appevents.iap;

public final class InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2 {

    public static void a() {
    }
}
