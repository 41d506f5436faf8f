/*
 * Logs a throwable from session-start processing at WARNING level, building the message only when
 * the category logger is enabled.
 */
package eltaza

import abtestlog.AbTestLog
import logging.CategoryLogger
import java.util.logging.Level

internal fun handle(th: Throwable) {
    AbTestLog.log.logWarning(th) { "[AbEltaZa] error on config loading" }
}

private inline fun CategoryLogger.logWarning(th: Throwable, message: () -> String) {
    if (isEnabled) logger.log(Level.WARNING, message(), th)
}
