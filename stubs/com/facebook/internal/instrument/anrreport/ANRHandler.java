// Stand-in for a Facebook SDK internal (the ANR reports' order and upload answer); plain, it does nothing.
package com.facebook.internal.instrument.anrreport;

import android.util.Log;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;
import java.util.List;

public final class ANRHandler {
    public static int a(InstrumentData first, InstrumentData second) {
        Log.i("Facebook", "ANRHandler.a");
        return 0;
    }

    public static void b(List reports, GraphResponse response) {
        Log.i("Facebook", "ANRHandler.b");
    }
}
