package adsconsent

/** The user's answer on personalised ads; [code] is how the consent server takes it. */
enum class AdsConsentState(val code: Int) {
    UNKNOWN(-1),
    DECLINED(0),
    ACCEPTED(1),
}
