/*
 * Logs any Throwable from accepting all consents at SEVERE, when consent logging is enabled.
 */
package consent2

import cf.ConsentLogging
import java.util.logging.Level

internal val ACCEPT_ALL_ERROR_LOGGER = { error: Throwable ->
    val log = ConsentLogging.log
    if (log.isEnabled) {
        log.logger.log(Level.SEVERE, "[GdprConsentManager] Consent acceptAll error", error)
    }
}
