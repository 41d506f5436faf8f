/*
 * The Tracker module's log holder, off until setLogLevel raises its level.
 */
package logs

import logging.LogHolder

object TrackerLog : LogHolder("Tracker", "com.lorrafen.stability")
