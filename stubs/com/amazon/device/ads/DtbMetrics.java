// Stand-in for an internal of the Amazon Publisher Services (DTB) ads SDK (its metrics
// submitter); it logs the call.
package com.amazon.device.ads;

import android.util.Log;

public class DtbMetrics {
    public static class Submitter {
        public static void a(Submitter submitter) {
            Log.i("Amazon", "DtbMetrics.Submitter.a");
        }
    }
}
