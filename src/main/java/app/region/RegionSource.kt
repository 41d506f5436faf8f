package app.region

/** Where the consent region setting came from. */
enum class RegionSource { SERVER }
