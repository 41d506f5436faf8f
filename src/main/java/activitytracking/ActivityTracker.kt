package activitytracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Knows the app's activity in front: the last one resumed and not yet paused or destroyed. */
class ActivityTracker(application: Application) : Application.ActivityLifecycleCallbacks {

    private var resumed = WeakReference<Activity>(null)
    private var created = WeakReference<Activity>(null)

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** The activity in front, or else the last one created that is still alive. */
    val currentActivity: Activity?
        get() = resumed.get() ?: created.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        created = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed.get() === activity) resumed = WeakReference(null)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (created.get() === activity) created = WeakReference(null)
    }
}
