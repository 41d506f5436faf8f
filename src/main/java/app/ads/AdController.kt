package app.ads

import android.app.Activity

/** Of the ads module (its own issue): only what the spent-time hub's other branches call. */
interface AdController {
    val activityTracker: ActivityTracker

    fun getCurrentAd(): Ad?

    interface Ad {
        fun close()
    }

    interface ActivityTracker {
        fun getResumedActivity(): Activity?
    }
}
