/*
 * Runs one of three no-argument static calls chosen by the selector given at construction; it
 * captures no object and holds no state besides that integer.
 */
package com.amazon.device.ads;

import com.facebook.appevents.AppEventQueue;
import com.facebook.internal.NativeProtocol;

public final class t_2 implements Runnable {
    public final int a;

    public t_2(int i) {
        this.a = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                DtbDeviceRegistration.a();
                return;
            case 1:
                AppEventQueue.f();
                return;
            // Selector 2, and every value other than 0 or 1, ends here.
            default:
                NativeProtocol.a();
                return;
        }
    }
}
