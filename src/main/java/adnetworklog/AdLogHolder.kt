package adnetworklog

/** The ad networks log through the ads module's log holder. */
typealias AdLogHolder = adslogging.AdsLog
