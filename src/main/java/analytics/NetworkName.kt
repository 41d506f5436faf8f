package analytics

/** The analytics services a consent is given to, by name. */
enum class NetworkName {
    ETS,
    FACEBOOK,
}
