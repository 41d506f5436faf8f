package orientation

import android.app.Activity
import android.content.pm.ActivityInfo

/** Whether an activity whose orientation follows its parent ([check]'s unspecified case) is supported. */
object OrientationSupport {
    /** For SCREEN_ORIENTATION_BEHIND (3): the orientation of the activity below, which [fallback] judges. */
    fun check(activity: Activity, fallback: androidx.arch.core.util.Function<Any?, Any?>): Boolean {
        val parent = activity.parent ?: return false
        return parent.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_BEHIND && fallback.apply(parent) == true
    }
}
