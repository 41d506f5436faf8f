// Stand-in for an internal of the Ogury ads SDK; plain, it does nothing.
package com.ogury.ad.internal;

import android.app.Activity;

public class s6_2 {

    public static Object a(s6_2 controller, Activity activity, z7_2.e event) {
        return kotlin.Unit.INSTANCE;
    }
}
