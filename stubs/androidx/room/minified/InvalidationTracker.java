/*
 * Stand-in for Room's InvalidationTracker as the app's minified build names it: the static c the
 * room hub f calls (kind 0). The Room in the build (2.3, which WorkManager needs) has the class but
 * not this member, so the hub imports the stand-in in its place.
 */
package androidx.room.minified;

import android.util.Log;

public class InvalidationTracker {

    public static Object c(InvalidationTracker tracker) {
        Log.i("Room", "InvalidationTracker.c");
        return null;
    }
}
