/*
 * Maps one argument to a result chosen by kind: kinds 0 and 5 log a failure and return Unit, 1
 * tells whether a list is non-empty, 3 negates a boolean, and 4 derives an Amazon fragment from an
 * ad config. The remaining kinds only check the argument's type, and every branch throws
 * ClassCastException on a wrong type.
 */
package app.setup

import adconfig.AdConfig
import analytics.log.EventsLog
import billing.log.BillingLog
import com.lorrafen.ads.fragmentation.AmazonFragment
import java.util.logging.Level
import region.Region

// Single-argument function whose behaviour is selected by [kind].
class ResultHandler(val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val error = arg as Throwable
                val logger = BillingLog.logger
                if (logger.enabled) {
                    logger.delegate.log(Level.SEVERE, "Error on BillingClientFactory: ${error.localizedMessage}")
                }
                return Unit
            }
            1 -> {
                val list = arg as List<*>
                return list.isNotEmpty()
            }
            2 -> {
                // The cast only asserts the type; the value is dropped and Unit returned.
                arg as Int
                return Unit
            }
            3 -> {
                val value = arg as Boolean
                return !value
            }
            4 -> return AmazonFragment.fromConfig(arg as AdConfig)
            5 -> {
                val error = arg as Throwable
                val logger = EventsLog.logger
                if (logger.enabled) {
                    logger.delegate.log(Level.FINE, "[ServerEvents] loading server side events failed: ${error.message}")
                }
                return Unit
            }
            else -> {
                arg as Region
                return Unit
            }
        }
    }
}
