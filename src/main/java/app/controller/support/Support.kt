package app.controller.support

import app.connection.ConnectionManager
import app.core.AdsStorage
import java.util.logging.Level
import logging.LogHolder

/** Whether an ad type is on; set by the config at start, then by the app. */
class EnabledToggle(enabled: Boolean, private val log: LogHolder) {
    @Volatile
    var isEnabled: Boolean = enabled
        private set

    fun enable() = set(true)

    fun disable() = set(false)

    private fun set(enabled: Boolean) {
        isEnabled = enabled
        if (log.isEnabled) log.log(Level.INFO, "enabled = $enabled")
    }
}

/** Loads only while the device is online. */
class ConnectionCondition(val connectionManager: ConnectionManager, val storage: AdsStorage) {
    fun isMet(): Boolean = connectionManager.isConnected()
}

/** The delays between failed loads: the configured ones in turn, the last one after them. */
class RetryStrategy(delays: List<Long>, val connectionManager: ConnectionManager, val storage: AdsStorage) {
    private val delays = delays.ifEmpty { listOf(2_000L, 5_000L, 10_000L, 30_000L) }

    fun delay(attempt: Int): Long = delays[attempt.coerceIn(0, delays.size - 1)]
}
