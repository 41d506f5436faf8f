/*
 * Logs each detected AGAP consent change at CONFIG level, only when consent logging is enabled;
 * the pair's first element is ignored.
 */
package consent.sync

import agap.AgapState
import consentlogging.ConsentLog as ConsentLogging
import java.util.logging.Level

object ConsentChangeLogger : (Pair<*, AgapState>) -> Unit {

    override fun invoke(input: Pair<*, AgapState>) {
        val (_, state) = input
        if (ConsentLogging.isEnabled) {
            ConsentLogging.logger.log(Level.CONFIG, "[Sync] AGAP consent change detected, state=$state")
        }
    }
}
