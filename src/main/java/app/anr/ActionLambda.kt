/*
 * Implements a one-argument function whose behaviour is picked by kind. Kind 0 logs an incoming
 * ANR event and hands it to the owner's b, and any other kind re-applies accepted consent through
 * a ConsentMigrator's manager. The owner and the argument must be of the types each branch casts
 * to, or a ClassCastException is thrown.
 */
package app.anr

import cf.ConsentLogging
import java.util.logging.Level
import consent2.ConsentMigrator
import consent2.ConsentStatus
import se.ConsentUtils
import sj.VendorListData
import sj.VendorListOption
import x4.AppLogging

class ActionLambda(val owner: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (kind) {
        0 -> { val event = p1 as AnrEvent; AppLogging.log.run { if (enabled) logger.log(Level.SEVERE, "ANR Detected: $event") }; (owner as hu.d.a_2).b(event) }
        else -> (owner as ConsentMigrator).let {
            val option = p1 as VendorListOption
            // Does nothing unless consent is already ACCEPTED, and then writes ACCEPTED again with
            // whatever vendor-list data is present.
            if (it.manager.currentConsent() == ConsentStatus.ACCEPTED) {
                val hasVendorList = option is VendorListData
                ConsentLogging.log.run { if (enabled) logger.log(Level.CONFIG, "[ConsentMigrate] gdpr accepted detected with has vendorListData=${hasVendorList}") }
                // Consent and the purpose source read the same consentInfo. For a
                // non-VendorListData option both are null, so purposes is null too.
                val consent = if (hasVendorList) (option as VendorListData).consentInfo else null
                val consentForPurposes = if (hasVendorList) (option as VendorListData).consentInfo else null
                val purposes = consentForPurposes?.let { data -> it.utils.run { ConsentUtils.build(data, true, true, true, true) } }
                val manager = it.manager
                val items = manager.holder.items
                manager.updateConsent(ConsentStatus.ACCEPTED, consent, purposes, it.adapter.adapt(items))
            }; Unit
        }
    }
}
