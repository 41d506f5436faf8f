package agap

/** The user's answer on AGAP (Google additional consent) partners. */
enum class AgapState {
    UNKNOWN,
    ACCEPTED,
}
