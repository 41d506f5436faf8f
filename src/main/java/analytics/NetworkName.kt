package analytics

/** The analytics services, also the keys of their consents. */
enum class NetworkName {
    FACEBOOK,
}
