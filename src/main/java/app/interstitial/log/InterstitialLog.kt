package app.interstitial.log

/** The ads module logs through one log holder, whose level AdsPlugin.AdsInit sets. */
typealias InterstitialLog = adslogging.AdsLog
