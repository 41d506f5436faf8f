/*
 * Runnable that defers one of three calls, chosen by b: reporting a cancelled activity result that
 * carries a send-intent exception, or handing the stored object, int and second object to one of
 * two static methods.
 */
package androidx.activity;

import android.content.IntentSender;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.ironsource.fd_2;

import java.util.Collection;

public final class j_2 implements Runnable {
    // Selects which target run() dispatches to.
    public final int b;
    public final Object d;
    public final int c;
    public final Object f;

    /**
     * The first int becomes the payload c and the second becomes the selector b, so argument order
     * differs from field order.
     */
    public j_2(int i, Object obj, int i2, Object obj2) {
        this.b = i2;
        this.d = obj;
        this.c = i;
        this.f = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            // Delivers RESULT_CANCELED for request code c, with an intent whose action marks an
            // intent-sender request and whose extra holds the exception stored in f.
            case 0:
                ((androidx.activity.result.ActivityResultRegistry) this.d).dispatchResult(this.c, android.app.Activity.RESULT_CANCELED, new android.content.Intent().setAction(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST).putExtra(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, (IntentSender.SendIntentException) this.f));
                return;
            case 1:
                MaxAdPlacer.b((MaxAdPlacer) this.d, this.c, (Collection) this.f);
                return;
            // Any b other than 0 or 1 lands here.
            default:
                fd_2.H((fd_2) this.d, this.c, (String) this.f);
                return;
        }
    }
}
