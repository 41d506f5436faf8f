package region

/** Where the region came from: the consent server, or set by hand. */
enum class RegionSource {
    SERVER,
    MANUAL,
}
