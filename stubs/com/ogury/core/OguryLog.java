// Stand-in for the Ogury SDK's logging: it keeps the level it is given.
package com.ogury.core;

import android.util.Log;

public class OguryLog {

    public enum Level { DEBUG, ERROR }

    public static volatile Level level = Level.ERROR;

    public static void enable(Level value) {
        Log.i("Ogury", "enable log " + value);
        level = value;
    }
}
