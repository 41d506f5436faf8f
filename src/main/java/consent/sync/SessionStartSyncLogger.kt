/*
 * Logs at CONFIG level, only when consent logging is on, that a session start calls for a sync;
 * the emitted value is ignored.
 */
package consent.sync

import java.util.logging.Level
import consentlogging.ConsentLog as consentLog

internal class SessionStartSyncLogger : suspend (Int) -> Unit {

    override suspend fun invoke(event: Int) {
        val log = consentLog
        if (log.isEnabled) {
            log.logger.log(Level.CONFIG, "[Sync] sync on session started required detected")
        }
    }
}
