package app.ets

import android.content.Context
import app.ets.client.EtsWebClient
import app.ets.config.EtsConfig
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import logging.LogHolder

/** Of the analytics' event sending (its own issue): only what the spent-time hub's other branch uses. */
interface EtsController {
    var _config: EtsConfig?
    var client: EtsWebClient?
    val context: Context
    val service: Any?
    val logger: LogHolder
    val serverAvailability: AtomicReference<Any?>
    val enableProvider: EnableProvider
    val state: AtomicInteger

    interface EnableProvider {
        fun update(enabled: Boolean)
    }
}
