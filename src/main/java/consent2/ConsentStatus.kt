package consent2

/** Where the user stands on GDPR consent. */
enum class ConsentStatus {
    UNKNOWN,
    ACCEPTED,
}
