/*
 * ClearConsentCoroutine.run wipes the manager's ConsentSettings and then sets the status to
 * UNKNOWN. It first clears settings and removes the gdprApplies key. It then deletes every stored
 * bit set, map and stored consent. The status update comes last, so anything reacting to UNKNOWN
 * finds no consent left.
 */
package consent2

import consentlogging.ConsentLog as ConsentLogging
import java.util.logging.Level

internal class ClearConsentCoroutine(
        private val manager: GdprConsentManagerImpl
) {
    fun run() {
        val log = ConsentLogging.log
        if (log.isEnabled) {
            log.logger.log(Level.FINE, "[GdprConsentManager] clear consent")
        }
        manager.settings.let {
            it.clear()

            // clear() is followed by an explicit removal of this key.
            it.removeKeys(listOf("IABTCF_gdprApplies"))

            it.purposeConsents.delete()
            it.purposeLegitimateInterests.delete()
            it.vendorConsents.delete()
            it.vendorLegitimateInterests.delete()

            // Both maps are deleted like the other stored values.
            it.iabPartnerConsents.delete()
            it.customConsents.delete()

            it.storedConsent.delete()
        }
        // The reset is done before the status changes, so a reader reacting to UNKNOWN cannot see
        // old bit sets.
        manager.updateStatus(ConsentStatus.UNKNOWN)
    }
}
