/*
 * Logs a failed server-events load at SEVERE with only the error message, and writes nothing when
 * that log is disabled.
 */
package app.events

import app.eventlog.ServerEventsLog
import java.util.logging.Level

class ServerEventsErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val log = ServerEventsLog.log
        val level = Level.SEVERE
        if (log.enabled) {
            log.logger.log(level, "LoadServerEvents error: ${error.message}")
        }
    }
}
