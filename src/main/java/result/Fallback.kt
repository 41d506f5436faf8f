package result

/** The GDPR dialog's state: DEFAULT without a stored TCF consent, STORED when it has one to show. */
enum class Fallback {
    DEFAULT,
    STORED,
}
