package devtools;

import android.app.Activity;

/**
 * Whether an activity can still open a screen: not when it is finishing or already destroyed.
 */
public final class ActivityState {

    private ActivityState() {
    }

    public static boolean isUnavailable(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }
}
