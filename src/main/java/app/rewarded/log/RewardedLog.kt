package app.rewarded.log

/** The ads module logs through one log holder, whose level AdsPlugin.AdsInit sets. */
typealias RewardedLog = adslogging.AdsLog
