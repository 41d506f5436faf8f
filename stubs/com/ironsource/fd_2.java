// Stand-in for an internal of the ironSource ads SDK; plain, it logs the call it receives.
package com.ironsource;

import android.util.Log;

public class fd_2 {

    public static void H(fd_2 target, int code, String value) {
        Log.i("ironSource", "fd_2.H " + code + " " + value);
    }
}
