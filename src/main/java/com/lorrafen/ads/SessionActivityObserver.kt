package com.lorrafen.ads

import app.activity.ActivityTracker
import app.session.SessionTracker
import java.util.logging.Level

/** Logs each session state of the ads module's session, with the activity in front. */
class SessionActivityObserver(activityTracker: ActivityTracker, sessionTracker: SessionTracker) {
    init {
        sessionTracker.sessionStateFlow().let { flow ->
            app.flow.FlowLauncher.launch(app.flow.OnEachFlow({ state ->
                if (adslogging.AdsLog.isEnabled) {
                    adslogging.AdsLog.log(Level.FINE, "[Session] state $state, activity ${activityTracker.currentActivity?.javaClass?.simpleName}")
                }
            }, flow), app.coroutines.AdsScopes.scope)
        }
    }
}
