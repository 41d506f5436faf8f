package consent.ui

/**
 * How the consent activity starts, in the order its onCreate branches on: the default flow, the
 * flow continued, the easy consent (first screen or from a link), the terms, the privacy policy and
 * the ads consent.
 */
enum class ConsentMode { NORMAL, CONTINUE, EASY_CONSENT, EASY_CONSENT_NEW_LINK, TERMS, PRIVACY, ADS_CONSENT }
