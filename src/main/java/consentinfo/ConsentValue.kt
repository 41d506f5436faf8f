package consentinfo

import partners.AdPartner

/** A consent as its partners see it. */
interface ConsentValue {
    fun partnerConsents(): Map<AdPartner, Boolean>
}
