/*
 * The core module's log holder, named "Core".
 */
package corelogging

import logging.LogHolder

object CoreLog : LogHolder("Core", "com.lorrafen.core")
