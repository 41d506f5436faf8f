package log

/** The ad networks log through the ads module's log holder. */
typealias AdNetworkLog = adslogging.AdsLog
