package appstate

import activitytracking.ActivityTracker
import android.app.Application

/** The app's state as its activities tell it. */
class AppStateObserver(val application: Application, val activityTracker: ActivityTracker)
