package va

/** Amazon's post-bid network logs through the ads module's log holder. */
typealias AmazonLog = adslogging.AdsLog
