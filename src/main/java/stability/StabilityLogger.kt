package stability

import logging.LogHolder
import logs.TrackerLog

/** The stability module's log holder, under the name the module configurator gives it. */
object StabilityLogger {
    @JvmField
    val STABILITY: LogHolder = TrackerLog
}
