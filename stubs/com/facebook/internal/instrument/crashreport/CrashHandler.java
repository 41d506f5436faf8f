// Stand-in for a Facebook SDK internal (the crash reports' order and upload answer); plain, it does nothing.
package com.facebook.internal.instrument.crashreport;

import android.util.Log;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;
import java.util.List;

public final class CrashHandler {
    public static final class Companion {
        public static void a(List reports, GraphResponse response) {
            Log.i("Facebook", "CrashHandler.a");
        }

        public static int b(InstrumentData first, InstrumentData second) {
            Log.i("Facebook", "CrashHandler.b");
            return 0;
        }
    }
}
