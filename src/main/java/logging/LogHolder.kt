package logging

import com.lorrafen.unity.UnityLogger
import java.util.logging.Level
import java.util.logging.Logger

/**
 * A module's logger: its level says whether the module logs at all. Callers reach it as
 * `X.logger`, `X.log` or `X.LOGGER`, ask `enabled` or `isEnabled`, and log through `delegate` or
 * `logger`. Its records also go to UnityLogger's handler, which writes them to logcat.
 */
open class LogHolder(name: String, packageName: String) {

    @JvmField
    val delegate: Logger = Logger.getLogger(packageName).apply {
        level = Level.OFF
        if (UnityLogger.handler !in handlers) addHandler(UnityLogger.handler)
    }

    val enabled: Boolean
        get() = delegate.level != Level.OFF

    val isEnabled: Boolean
        get() = enabled

    val logger: LogHolder
        get() = this

    val log: LogHolder
        get() = this

    val LOGGER: LogHolder
        get() = this

    val javaLogger: Logger
        get() = delegate

    fun log(level: Level, message: String, thrown: Throwable? = null) = delegate.log(level, message, thrown)

    open fun setLogLevel(level: Level) {
        delegate.level = level
    }

    fun setLevel(level: Level) = setLogLevel(level)
}

/** The category loggers of the A/B module are log holders. */
typealias CategoryLogger = LogHolder
