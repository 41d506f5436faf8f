package easyconsent

/** The answer on the first, short consent screen. */
enum class EasyConsentStatus {
    UNKNOWN,
    ACCEPTED,
}
