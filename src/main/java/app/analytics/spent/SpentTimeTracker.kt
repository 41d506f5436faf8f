package app.analytics.spent

import android.app.Application
import android.content.Context
import coroutine.scope.CoroutineScopes
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import lifecyclecore.ApplicationTracker
import lifecyclecore.LifecycleComponentProvider
import singleton.SingletonHolder

/**
 * Counts the time spent in the app: while the application is in the foreground the stored time
 * grows by 10 s a tick, and each new value is checked for the spent-time events.
 */
class SpentTimeTracker private constructor(application: Application) {

    val settings = SpentTimeSettings(application.getSharedPreferences("com.lorrafen.analytics.spent", Context.MODE_PRIVATE))
    var timerDisposable: Disposable? = null
    private val toggle = SpentTimeToggleCollector(this)

    init {
        CoroutineScopes.scope.launch {
            settings.changes().collect { SwitchedFunction1(this@SpentTimeTracker, 0).invoke(it) }
        }
        CoroutineScopes.scope.launch {
            LifecycleComponentProvider.factory.create().applicationTracker().asFlow(false).collect {
                toggle.isActive = it == ApplicationTracker.FOREGROUND
                toggle.onToggle()
            }
        }
    }

    companion object {
        @JvmField
        val holder = SingletonHolder<SpentTimeTracker, Application>(::SpentTimeTracker)
    }
}
