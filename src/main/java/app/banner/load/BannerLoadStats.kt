package app.banner.load

/** Counts the banner loads. */
class BannerLoadStats {
    @Volatile
    var loads = 0
}
