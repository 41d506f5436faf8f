/*
 * The Lifecycle module's log holder, silent until its level is raised.
 */
package lifecyclelog

import logging.LogHolder

object LoggerHolder : LogHolder("Lifecycle", "com.lorrafen.lifecycle")
