/*
 * The Config module's log holder, logging nothing until its level is set.
 */
package logs

import logging.LogHolder

object ConfigLog : LogHolder("Config", "com.lorrafen.config")
