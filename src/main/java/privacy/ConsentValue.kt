package privacy

/** The user's e-privacy answer. */
enum class ConsentValue {
    UNKNOWN,
    ACCEPTED,
}
