package maxlog

/** The ads module logs through one log holder, whose level AdsPlugin.AdsInit sets. */
typealias MaxLog = adslogging.AdsLog
