package lifecyclecore

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop

/**
 * Follows the application between background (100) and foreground (101): it is in the foreground
 * while one of its activities is started.
 */
class ApplicationTracker(application: Application) : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0

    val state: StateFlow<Int>
        get() = mutableState

    private val mutableState = MutableStateFlow(BACKGROUND)

    /** Every change in order, so a quick stop and start is not conflated away. */
    private val changes = MutableSharedFlow<Int>(1, 64, BufferOverflow.DROP_OLDEST).apply { tryEmit(BACKGROUND) }

    private val listeners = mutableListOf<(Int) -> Unit>()

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** The application's states, the current one first unless [dropCurrent]. */
    fun asFlow(dropCurrent: Boolean): Flow<Int> = if (dropCurrent) changes.drop(1) else changes

    /** Calls [listener] on the main thread with each new state. */
    fun addListener(listener: (Int) -> Unit) {
        listeners += listener
    }

    override fun onActivityStarted(activity: Activity) {
        if (++startedActivities == 1) setState(FOREGROUND)
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) setState(BACKGROUND)
    }

    private fun setState(state: Int) {
        mutableState.value = state
        changes.tryEmit(state)
        listeners.forEach { it(state) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        const val BACKGROUND = 100
        const val FOREGROUND = 101
    }
}
