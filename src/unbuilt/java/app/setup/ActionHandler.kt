/*
 * Runs one of four actions chosen by kind, casting owner, param and arg to the types that action
 * needs, so a mismatched kind and value pairing throws ClassCastException. Kind 0 builds and
 * connects a billing client for an emitter, 1 adds per-network extra data to an analytics event
 * before reporting it, 2 logs a registered event id and may store it, and any other kind passes a
 * database connection and config to the opener's handler.
 */
package app.setup

import adapters.AnalyticsAdapter
import android.app.Application
import androidx.sqlite.SQLiteConnection
import billing.PurchaseListener
import com.android.billingclient.api.BillingClient
import com.lorrafen.analytics.event.EventWrapper
import database.DatabaseOpener
import dbconfig.ConnectionConfig
import eventdata.PostEventDataProvider
import events.RegistrationEvent
import hu.h
import java.util.logging.Level
import l0.r_2
import registry.EventRegistry

// Single-argument function whose behaviour is selected by [kind]; [owner] and [param] are the captured values.
class ActionHandler(
    val kind: Int,
    val owner: Any?,
    val param: Any?,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val application = owner as Application
                val listener = param as PurchaseListener
                val emitter = arg as h
                val builder = BillingClient.Builder(application)
                builder.c = listener
                builder.a = r_2()
                val client = builder.a()
                client.h(BillingConnectionListener(emitter, client))
                emitter.a(BillingClientCloser(client))
                return Unit
            }
            1 -> {
                val event = arg as EventWrapper?
                val adapter = param as AnalyticsAdapter
                val networkName = adapter.networkName
                // A null event throws NullPointerException here, before any lookup or reporting.
                event!!
                // Extra data is keyed by the adapter's network name; with no entry the event is
                // reported unchanged, otherwise the added entries overwrite payload keys with the
                // same names.
                val bundle = (owner as PostEventDataProvider).postEventData[networkName]
                if (bundle != null) {
                    event.payload.data.putAll(bundle)
                }
                adapter.reportEvent(event)
                return Unit
            }
            2 -> {
                val eventId = arg as Long
                val registry = owner as EventRegistry
                val logger = registry.logger
                val event = param as RegistrationEvent
                if (logger.enabled) {
                    logger.delegate.log(Level.INFO, "[REG] Event registered, id: $eventId, event: $event")
                }
                // The log line is written whatever the flag says; only events flagged
                // shouldStoreId have their id kept.
                if (event.shouldStoreId) {
                    registry.idStore.add(eventId)
                }
                return Unit
            }
            else -> {
                val connection = arg as SQLiteConnection
                (owner as DatabaseOpener).connectionHandler.handle(connection, param as ConnectionConfig)
                // This branch returns null, unlike the others, which return Unit.
                return null
            }
        }
    }
}
