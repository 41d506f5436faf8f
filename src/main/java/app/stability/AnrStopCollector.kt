/*
 * Handles integer commands: 100 stops ANR tracking on the tracker, 101 calls startAnrTracking, and
 * other values do nothing.
 */
package app.stability

import java.util.logging.Level

import logs.TrackerLog

class AnrStopCollector(val tracker: StabilityTrackerImpl) : suspend (Int) -> Unit {
    override suspend fun invoke(command: Int) {
        if (command == 100) {
            val log = TrackerLog.log
            val level = Level.CONFIG
            if (log.enabled) {
                log.logger.log(level, "stop AnrTracking")
            }
            // Only a non-null disposable goes to zt.c.a; the field is then cleared either way, so
            // a repeated 100 finds null.
            val disposable = this.tracker.anrDisposable
            if (disposable != null) {
                zt.c.a(disposable)
            }
            this.tracker.anrDisposable = null
        } else if (command == 101) {
            this.tracker.startAnrTracking()
        }
    }
}
