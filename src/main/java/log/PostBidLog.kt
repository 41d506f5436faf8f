package log

/** The post-bid auction logs through the ads module's log holder. */
object PostBidLog {
    val instance get() = adslogging.AdsLog
}
