/*
 * Handles two kinds of result in one Function1 selected by caseIndex, where first and second hold
 * the values captured for that case. Index 0 turns a failed purchase consume into a billing error
 * event, and any other index logs the outcome code of an immediate event send. Both paths return
 * Unit.
 */
package app.adapters

import errors.BillingException as BillingError
import tracking.NamedEvent as BillingErrorEvent

import com.android.billingclient.api.Purchase

import java.util.logging.Level

import sending.ImmediateEventSender
import xd.BillingManager

class ResultActionHandler(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : functions.UnaryFunction {

    override fun invoke(
        p1: Any?
    ): Any? {
        when (caseIndex) {
            0 -> {
                (p1 as Throwable).let {
                    val purchase = second as Purchase
                    // The first element taken from the purchase is reported as productId; if there
                    // is none, indexing throws before any event is emitted.
                    val productId = purchase.b()[0]
                    val billingResult = (first as BillingManager).events
                    val error = BillingError.from(it)

                    // The event name is fixed, and the throwable is converted into a BillingError
                    // before the event is emitted.
                    billingResult.publish(
                        BillingErrorEvent("ESConsumeTransactionFailed", error)
                            .apply {
                                params.put("productId", productId)
                            }
                    )
                }

                return Unit
            }
            else -> {
                (p1 as Int?).let {
                    val immediateSender = first as ImmediateEventSender
                    // second is the event id used only in the log lines, and it may be null.
                    val id = second as Long?

                    val logger = immediateSender.logger

                    // Codes 0, 1, 2 and 4 each log at INFO; any other code, or null, is silently
                    // ignored.
                    when (it) {
                        0 -> if (logger.enabled) {
                            logger.delegate.log(Level.INFO, "[IMM] Immediate event sent successfully, id: $id")
                        }
                        1 -> if (logger.enabled) {
                            logger.delegate.log(Level.INFO, "[IMM] Immediate event send skipped, no Adjust ID, id: $id")
                        }
                        2 -> if (logger.enabled) {
                            logger.delegate.log(Level.INFO, "[IMM] Immediate event send skipped, no connection, id: $id")
                        }
                        4 -> if (logger.enabled) {
                            logger.delegate.log(Level.INFO, "[IMM] Immediate event send skipped, server not available, $id")
                        }
                    }
                }

                return Unit
            }
        }
    }
}
