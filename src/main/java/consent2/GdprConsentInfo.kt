package consent2

import qe.CustomConsents
import se.ConsentString

/** The stored GDPR consent: the TCF data and the consents given outside it. */
data class GdprConsentInfo(val tcf: ConsentString?, val overrides: CustomConsents?)
