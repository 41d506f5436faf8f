package consent

/** The user's answer under a privacy law that has no state type of its own (GBC, LGPD). */
enum class RegulationState {
    UNKNOWN,
    ACCEPTED,
}
