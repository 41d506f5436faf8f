package logconfig

import logging.LogHolder

/** The app-wide loggers. */
object LogConfig {
    @JvmField
    val appLogger = LogHolder("App", "com.lorrafen.app")
}
