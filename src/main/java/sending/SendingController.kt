package sending

import app.stability.TaskRunner
import java.util.concurrent.atomic.AtomicBoolean
import logs.TrackerLog

/** Controls whether stability reports may be sent: once started, sending is enabled. */
class SendingController {
    val logger = TrackerLog
    val sendingEnabled = AtomicBoolean(false)
    private val started = AtomicBoolean(false)

    val stateProvider: () -> State = { State(started.get()) }

    fun start() {
        started.set(true)
        TaskRunner(this, 1).run()
    }

    class State(val isStarted: Boolean)
}
