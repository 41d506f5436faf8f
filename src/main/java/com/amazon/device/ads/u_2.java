/*
 * Selector 0 forwards the stored object to DtbMetrics.Submitter.a, and every other value forwards
 * it to DTBAdMRAIDBannerController.r, so the object must match whichever branch the selector
 * picks.
 */
package com.amazon.device.ads;

public final class u_2 implements Runnable {
    public final int a;
    public final Object b;

    public u_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                DtbMetrics.Submitter.a((DtbMetrics.Submitter) this.b);
                return;
            default:
                DTBAdMRAIDBannerController.r((DTBAdMRAIDBannerController) this.b);
                return;
        }
    }
}
