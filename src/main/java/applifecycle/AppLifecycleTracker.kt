package applifecycle

import android.app.Application
import lifecyclecore.LifecycleComponentProvider
import singleton.SingletonHolder

/**
 * Relays the app's session events to the ads module: each state of the session tracker
 * (101 started ... 104 stopped).
 */
class AppLifecycleTracker private constructor(application: Application) {

    fun events() = LifecycleComponentProvider.factory.create().sessionTracker().sessionStateFlow()

    companion object {
        private val holder = SingletonHolder<AppLifecycleTracker, Application>(::AppLifecycleTracker)

        fun getInstance(application: Application): AppLifecycleTracker = holder.getOrCreate(application)
    }
}
