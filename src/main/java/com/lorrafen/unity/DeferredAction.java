/*
 * A Runnable whose kind, fixed at construction, picks a single action. Kind 0 clears the
 * show-when-locked and dismiss-keyguard flags on UnityUtils.currentActivity's window. Kind 1 calls
 * the static a() and every other kind calls InMobiSdk.b().
 */
package com.lorrafen.unity;

import android.view.WindowManager;

import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.inmobi.sdk.InMobiSdk;

public final class DeferredAction implements Runnable {

    public final int kind;

    public DeferredAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // currentActivity must be non-null here, or getWindow throws.
                UnityUtils.currentActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                UnityUtils.currentActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                break;
            }
            case 1: {
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                break;
            }
            // Every kind other than 0 and 1 reaches this branch.
            default: {
                InMobiSdk.b();
                break;
            }
        }
    }
}
