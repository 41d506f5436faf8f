package logging

import java.util.logging.Level
import java.util.logging.Logger

/** A module's logger: its level says whether the module logs at all. */
open class LogHolder(name: String, packageName: String) {

    @JvmField
    val delegate: Logger = Logger.getLogger(packageName).apply { level = Level.OFF }

    val enabled: Boolean
        get() = delegate.level != Level.OFF

    open fun setLogLevel(level: Level) {
        delegate.level = level
    }

    fun setLevel(level: Level) = setLogLevel(level)
}
