package adsdebug

/** The ads module's debug switches. */
object AdsDebug
