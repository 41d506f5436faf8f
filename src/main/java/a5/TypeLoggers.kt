package a5

import adslogging.AdsLog

/** The ads module's loggers of type mappings: its log holder. */
object TypeLoggers {
    val mapping = AdsLog
}

object AmazonLoggers {
    val mapping = AdsLog
}
