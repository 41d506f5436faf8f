package adslogging

/** The ads module logs through one log holder, whose level AdsPlugin.AdsInit sets. */
typealias NetworksLog = adslogging.AdsLog
