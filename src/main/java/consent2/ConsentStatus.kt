package consent2

/** A GDPR consent's status. */
enum class ConsentStatus { ACCEPTED }
