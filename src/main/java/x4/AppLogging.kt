/*
 * Declares one shared LogHolder instance, named App, for app-wide logging.
 */
package x4

import logging.LogHolder

object AppLogging : LogHolder("App", "com.lorrafen.app")
