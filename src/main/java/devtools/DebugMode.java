package devtools;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Debug mode is on for a debuggable build of the app.
 */
public final class DebugMode {

    private DebugMode() {
    }

    public static boolean isEnabled(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
