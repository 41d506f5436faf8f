package app.banner.placement

/** The placement of the banner on screen. */
class BannerPlacementHolder {
    @Volatile
    var placement: String? = null
}
