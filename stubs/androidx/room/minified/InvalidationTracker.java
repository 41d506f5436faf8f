/*
 * Stand-in for Room's InvalidationTracker as the app's minified build names it: the statics c and
 * a that kind 0 of the room hubs f and g calls. The Room in the build (2.3, which WorkManager
 * needs) has the class but not these members, so the hubs import the stand-in in its place.
 */
package androidx.room.minified;

import android.util.Log;

public class InvalidationTracker {

    public static Object c(InvalidationTracker tracker) {
        Log.i("Room", "InvalidationTracker.c");
        return null;
    }

    public static Object a(InvalidationTracker tracker) {
        Log.i("Room", "InvalidationTracker.a");
        return null;
    }
}
