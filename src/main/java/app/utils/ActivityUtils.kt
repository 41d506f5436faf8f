package app.utils

import android.app.Activity

/** True when the activity is finishing or gone, so nothing may be started from it. */
fun isActivityDead(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed
