/*
 * Gives the analytics code one shared log holder object.
 */
package analyticslog

import logging.LogHolder

object Loggers : LogHolder("Analytics", "com.lorrafen.analytics")
