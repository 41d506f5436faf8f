/*
 * One function type that, depending on [kind], converts a list, reports whether a list has items,
 * or handles a purchase-flow error.
 */
package app.handlers

import ke.BillingLog as UnityBillingLog
import com.lorrafen.billing.unity.BillingUnityMessage
import java.util.logging.Level
import mv.x_2

/**
 * Function whose behaviour is chosen by [kind].
 */
class PurchaseFlowHandler(
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Kind 1 returns true for a non-empty list; for example, listOf(a) gives true and
        // emptyList() gives false.
        when (kind) {
            0 -> {
                val list = value as List<*>
                return x_2.P(list)
            }
            1 -> {
                val list = value as List<*>
                return list.isNotEmpty()
            }
            else -> {
                val error = value as Throwable?
                BillingUnityMessage("ESBuyFailed").send()
                val log = UnityBillingLog.log
                val level = Level.WARNING
                if (log.enabled) {
                    log.logger.log(level, "[Unity] error during purchase flow: " + error!!.stackTraceToString())
                }
                return Unit
            }
        }
    }
}
