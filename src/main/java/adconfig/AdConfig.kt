package adconfig

/** The rewarded ad unit the fallback loader uses ("": no fallback). */
class AdConfig(val fallbackAdUnitId: String = "")
