// Stand-in for an internal of the RenlaRix ads SDK (its ad controller); only the error hand-over
// that the hub com.renlarix.sdk.f calls. It logs the call.
package com.renlarix.sdk;

import android.util.Log;

import com.renlarix.sdk.exception.BaseError;

public class AdController {
    public static Object a(AdController controller, BaseError error) {
        Log.i("RenlaRix", "AdController.a " + error);
        return null;
    }

    public static Object b(com.renlarix.sdk.network.model.AdmMediaType type) {
        Log.i("RenlaRix", "AdController.b " + type);
        return null;
    }

    public static Object d(com.renlarix.sdk.network.model.AdmMediaType type) {
        Log.i("RenlaRix", "AdController.d " + type);
        return null;
    }
}
