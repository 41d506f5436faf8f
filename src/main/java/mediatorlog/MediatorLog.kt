package mediatorlog

/** The ads module logs through one log holder, whose level AdsPlugin.AdsInit sets. */
typealias MediatorLog = adslogging.AdsLog
