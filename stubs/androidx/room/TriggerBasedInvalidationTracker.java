/*
 * Stand-in for Room's TriggerBasedInvalidationTracker (Room 2.7, not served; the build has Room 2.3)
 * as the app's minified build names it: the static f that the supplier androidx/room/w_2 calls.
 */
package androidx.room;

import android.util.Log;

public class TriggerBasedInvalidationTracker {

    public static Object f() {
        Log.i("Room", "TriggerBasedInvalidationTracker.f");
        return null;
    }
}
