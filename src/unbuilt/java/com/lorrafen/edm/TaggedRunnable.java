/*
 * Runs one of two start-up tasks picked by kind: 0 initializes CrashlyticsUtils, and every other
 * kind calls UserDataStore.c().
 */
package com.lorrafen.edm;

import com.facebook.appevents.UserDataStore;

public final class TaggedRunnable implements Runnable {
    public final int kind;

    public TaggedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                CrashlyticsUtils.initialize();
                break;
            default:
                UserDataStore.c();
        }

    }
}
