package session

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import lifecyclecore.ApplicationTracker

/**
 * The app's sessions. A session starts (101) when the application comes to the foreground; when
 * it goes to the background the session may stop (102), and it is merged (103) if the application
 * comes back within [SESSION_TIMEOUT_MS], or stopped (104) after that. Each new session takes the
 * next id, kept across launches.
 */
class SessionTracker(applicationTracker: ApplicationTracker, private val prefs: SharedPreferences) {

    data class Session(val id: Int, val state: Int)

    private val handler = Handler(Looper.getMainLooper())
    private val stop = Runnable { update(STOPPED) }
    private val sessions = MutableStateFlow(Session(prefs.getInt(KEY_SESSION_ID, 0), STOPPED))

    val session: Session
        get() = sessions.value

    init {
        onApplicationState(applicationTracker.state.value)
        applicationTracker.addListener(::onApplicationState)
    }

    /** True while a session runs: started, or merged after a short stay in the background. */
    fun isSessionActive(): Boolean = session.state == STARTED || session.state == MERGED

    /** The sessions' states, the current one first. */
    fun sessionStateFlow(): Flow<Int> = sessions.map { it.state }

    private fun onApplicationState(state: Int) {
        val current = session
        if (state == ApplicationTracker.FOREGROUND) {
            when (current.state) {
                STOPPED -> {
                    val id = current.id + 1
                    prefs.edit().putInt(KEY_SESSION_ID, id).apply()
                    sessions.value = Session(id, STARTED)
                }
                MAY_STOP -> {
                    handler.removeCallbacks(stop)
                    update(MERGED)
                }
            }
        } else if (current.state == STARTED || current.state == MERGED) {
            update(MAY_STOP)
            handler.postDelayed(stop, SESSION_TIMEOUT_MS)
        }
    }

    private fun update(state: Int) {
        sessions.value = session.copy(state = state)
    }

    companion object {
        const val STARTED = 101
        const val MAY_STOP = 102
        const val MERGED = 103
        const val STOPPED = 104
        const val SESSION_TIMEOUT_MS = 30_000L
        private const val KEY_SESSION_ID = "session_id"
    }
}
