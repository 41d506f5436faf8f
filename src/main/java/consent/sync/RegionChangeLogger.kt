/*
 * Logs each detected region change, with the region's text, at CONFIG level, and only while
 * consent logging is enabled.
 */
package consent.sync

import consentlogging.ConsentLog
import region.Region
import java.util.logging.Level

object RegionChangeLogger : (Region) -> Unit {

    override fun invoke(region: Region) {
        if (ConsentLog.isEnabled) {
            ConsentLog.logger.log(Level.CONFIG, "[Sync] region change detected, region=$region")
        }
    }
}
