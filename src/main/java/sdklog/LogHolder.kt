package sdklog

/** The ad networks log through the ads module's log holder. */
typealias LogHolder = adslogging.AdsLog
