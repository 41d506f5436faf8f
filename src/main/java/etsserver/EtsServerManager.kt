/*
 * Declares the state an event-tracking server manager keeps. It has a replaceable config and
 * client, atomic holders for a timer and an attempt count, and an availability that is reported
 * through update.
 */
package etsserver

import etsconfig.EtsConfig
import etsweb.EtsWebClient
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import logging.LogHolder

/** Keeps the event-tracking server's config, client and availability. */
interface EtsServerManager {
    var config: EtsConfig?
    val connectionProvider: Any
    val url: String
    var webClient: EtsWebClient?
    val log: LogHolder
    val availabilityTimer: AtomicReference<Any?>
    val serverAvailable: Availability
    val attempts: AtomicInteger

    interface Availability {
        fun update(available: Boolean)
    }
}
