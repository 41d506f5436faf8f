package ads.analytics

import ads.attempt.AttemptRecord
import java.util.logging.Level

/** Logs the floors a bidding load tried. */
class AttemptLogger {
    fun log(record: AttemptRecord) {
        if (adslogging.AdsLog.isEnabled) adslogging.AdsLog.log(Level.FINE, "[Attempt] $record")
    }
}
