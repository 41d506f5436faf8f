package core

import activitytracking.ActivityTracker
import android.app.Application
import connection.ConnectionMonitor
import lifecyclecore.LifecycleComponentProvider
import session.SessionTracker
import singleton.SingletonHolder

/** The app's core services that the modules share. */
class CoreComponent(application: Application) {

    private val activityTracker = ActivityTracker(application)
    private val connectionMonitor = ConnectionMonitor(application)

    fun getActivityTracker(): ActivityTracker = activityTracker

    fun getSessionTracker(): SessionTracker = LifecycleComponentProvider.factory.create().sessionTracker()

    fun getConnectionMonitor(): ConnectionMonitor = connectionMonitor
}

object CoreModule {
    /** Made from the application that AdsModule holds, on first use. */
    /** The ads module creates it from its application before it reads it. */
    @JvmField
    val holder = SingletonHolder<CoreComponent, Application>(::CoreComponent)
}
