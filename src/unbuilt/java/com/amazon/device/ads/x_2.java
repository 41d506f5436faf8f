/*
 * Defers a call with three arguments. Selector 0 forwards the stored object together with a view
 * and an obstruction purpose. Every other value forwards it together with a product type and a
 * Runnable. The constructor takes the objects in field order b, c, d, with the selector last.
 */
package com.amazon.device.ads;

import android.view.View;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;

public final class x_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public x_2(Object obj, Object obj2, Object obj3, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                DtbOmSdkSessionManager.c((DtbOmSdkSessionManager) this.b, (View) this.c, (FriendlyObstructionPurpose) this.d);
                return;
            default:
                // The onComplete Runnable is only passed through to the wrapper; this class never
                // runs it itself.
                InAppPurchaseUtils.IAPProductType productType = (InAppPurchaseUtils.IAPProductType) this.c;
                Runnable onComplete = (Runnable) this.d;
                InAppPurchaseBillingClientWrapperV5V7.a((InAppPurchaseBillingClientWrapperV5V7) this.b, productType, onComplete);
                return;
        }
    }
}
