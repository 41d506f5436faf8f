/*
 * Runs one of three callbacks chosen by the type code. Code 0 publishes a purchase failure event
 * for a product, code 1 logs an event registration error, and any other code inserts a record
 * through the DAO. context and id are cast to different types in each branch, so they must match
 * the chosen type or a ClassCastException is thrown. Every branch returns Unit.
 */
package app.billing

import androidx.sqlite.SQLiteConnection
import com.android.billingclient.api.ProductDetails
import dao.RecordDaoImpl
import entity.RecordEntity
import errors.BillingException
import tracking.NamedEvent as PurchaseErrorEvent
import tracking.TrackingEvent as PurchaseEvent
import eventconfig.EventConfig
import registration.EventRegistration
import java.util.logging.Level
import xd.BillingManager as BillingController

class ResultHandler(
    val type: Int,
    val context: Any,
    val id: Any
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                // Here p1 must be a Throwable. For example, if BillingController events receive a
                // failure for product "x", the event carries "x" under "productId".
                val error = p1 as Throwable
                val events = (context as BillingController).events
                val skuId = (id as ProductDetails).productId
                val paymentError = BillingException.from(error)

                val event: PurchaseEvent = PurchaseErrorEvent("ESPaymentTransactionFailed", paymentError)
                event.params["productId"] = skuId
                events.publish(event)
                Unit
            }
            1 -> {
                // Branch 1 only logs the error. Both the message and the cast of id to EventConfig
                // happen only when the logger is enabled.
                val error = p1 as Throwable
                val logger = (context as EventRegistration).logger
                if (logger.enabled) {
                    logger.delegate.log(
                        Level.SEVERE,
                        "[REG] Event registration error, name: " + (id as EventConfig).name,
                        error
                    )
                }
                Unit
            }
            else -> {
                // In the default branch, p1 is the open SQLite connection rather than an error,
                // and the record held in id is written on that connection.
                val connection = p1 as SQLiteConnection
                (context as RecordDaoImpl).insertAdapter.insert(connection, id as RecordEntity)
                Unit
            }
        }
    }
}
