package app.consent.state

/** The US-privacy state that the consent sync controller's usState holds. */
typealias ConsentState = privacy.PrivacyState
