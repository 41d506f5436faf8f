// Stand-in for an internal of the Ogury ads SDK; plain, it does nothing.
package com.ogury.ad.internal;

import android.util.Log;

public class d8_2 {
    public static Object h(d8_2 target) {
        return null;
    }

    public static Object i(d8_2 target) {
        Log.i("Ogury", "d8_2.i");
        return null;
    }

    public static Object j(d8_2 target) {
        Log.i("Ogury", "d8_2.j");
        return null;
    }

    public static Object k(d8_2 target) {
        Log.i("Ogury", "d8_2.k");
        return null;
    }

    public static Object o(d8_2 target) {
        Log.i("Ogury", "d8_2.o");
        return null;
    }

    public static Object p(d8_2 target) {
        Log.i("Ogury", "d8_2.p");
        return null;
    }
}
