/*
 * Suspending callback that ignores the state value it receives and writes one fixed CONFIG message
 * when consent logging is on.
 */
package consent.sync

import consent.log.ConsentLog
import java.util.logging.Level

/**
 * Logs session states that require a sync on session start.
 */
class SessionStartSyncObserver : suspend (Int) -> Unit {

    override suspend fun invoke(state: Int) {
        if (ConsentLog.isEnabled) {
            ConsentLog.logger.log(Level.CONFIG, "[Sync] sync on session started required detected")
        }
    }
}
