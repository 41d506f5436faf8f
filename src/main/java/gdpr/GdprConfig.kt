package gdpr

/** The GDPR consent's configuration, which the consent controller keeps. */
object GdprConfig
