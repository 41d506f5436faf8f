package appstate

import activitytracking.ActivityTracker
import android.app.Application
import lifecyclecore.ApplicationTracker
import lifecyclecore.LifecycleComponentProvider

/** Whether the app is in the foreground, with the activity in front. */
class AppStateObserver(application: Application, val activityTracker: ActivityTracker) {

    val isForeground: Boolean
        get() = LifecycleComponentProvider.factory.create().applicationTracker().state.value == ApplicationTracker.FOREGROUND
}
