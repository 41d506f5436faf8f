// Stand-in for an internal of the Amazon Publisher Services (DTB) ads SDK (its device
// registration); it logs the call.
package com.amazon.device.ads;

import android.util.Log;

public class DtbDeviceRegistration {
    public static void a() {
        Log.i("Amazon", "DtbDeviceRegistration.a");
    }
}
