package ads.banner.log

/** The ads module logs through one log holder, whose level AdsPlugin.AdsInit sets. */
typealias BannerLog = adslogging.AdsLog
