package partners

/** A partner that takes consent by name. */
enum class AdPartner {
    ADJUST,
}
