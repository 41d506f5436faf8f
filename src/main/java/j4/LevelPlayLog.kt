package j4

/** LevelPlay's post-bid network logs through the ads module's log holder. */
typealias LevelPlayLog = adslogging.AdsLog
