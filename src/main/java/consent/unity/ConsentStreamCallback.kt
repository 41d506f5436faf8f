/*
 * Consent stream callback: kind 0 logs a Throwable at SEVERE, while any other kind maps
 * ConsentData to its state.
 */
package consent.unity

import consentdata.ConsentData
import consentlogging.ConsentLog
import java.util.logging.Level

internal class ConsentStreamCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val throwable = p1 as Throwable
                val logger = ConsentLog.logger
                val level = Level.SEVERE
                // When the logger is disabled nothing is logged, and Unit is still returned.
                if (logger.enabled) {
                    logger.delegate.log(level, "Error received in stream EConsent", throwable)
                }
            }

            else -> return (p1 as ConsentData).state()
        }
        return Unit
    }
}
