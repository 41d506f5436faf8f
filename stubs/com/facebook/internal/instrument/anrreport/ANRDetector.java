// Stand-in for a Facebook SDK internal (the ANR detector's check); plain, it does nothing.
package com.facebook.internal.instrument.anrreport;

import android.util.Log;

public final class ANRDetector {
    public static void a() {
        Log.i("Facebook", "ANRDetector.a");
    }
}
