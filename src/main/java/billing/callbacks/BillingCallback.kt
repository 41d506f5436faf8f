/*
 * Handles a callback whose behaviour is chosen by id: 0 sends a billing message to Unity, 1
 * reports whether ETS consent is granted, and 2 logs a sync consent change.
 */
package billing.callbacks

import analytics.NetworkName
import tracking.TrackingEvent as BillingMessage
import com.lorrafen.billing.unity.BillingPlugin
import consent.Consent
import java.util.logging.Level
import synclog.SyncLog

internal class BillingCallback(val id: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (id) {
            0 -> {
                // A null message throws at the !! below.
                val message = o as BillingMessage?
                BillingPlugin.toUnityMessage(message!!)
                    .send()
                return Unit
            }
            1 -> {
                val consent = o as Consent
                // A missing ETS entry yields false.
                return consent.consents[NetworkName.ETS] == true
            }
            2 -> {
                val log = SyncLog
                val level = Level.CONFIG
                if (log.isEnabled) {
                    log.logger.log(level, "[Sync] consent change detected")
                }
                return Unit
            }
            else -> return Unit
        }
    }
}
