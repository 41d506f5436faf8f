package privacy

/** The user's US-privacy (CCPA notice) answer. */
enum class PrivacyState {
    UNKNOWN,
    ACCEPTED,
}
