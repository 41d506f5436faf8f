package a5

import logging.LogHolder

/** The ads module's loggers of type mappings. */
object TypeLoggers {
    val mapping = LogHolder("AdsMapping", "com.lorrafen.ads")
}

object AmazonLoggers {
    val mapping = LogHolder("AmazonMapping", "com.lorrafen.ads")
}
