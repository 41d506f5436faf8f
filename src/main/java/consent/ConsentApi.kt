package consent

import consent2.ConsentStateProvider
import identification.IdentificationApi as Identifiers
import privacy.ConsentStore

/** What the consent module hands the rest of the app. */
interface ConsentApi {
    val identifiers: Identifiers
    val privacyState: ConsentStateProvider
    val privacyConsent: ConsentStore
}
