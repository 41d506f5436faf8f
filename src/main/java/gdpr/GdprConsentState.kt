package gdpr

/** The GDPR consent state is the GDPR consent manager's status. */
typealias GdprConsentState = consent2.ConsentStatus
