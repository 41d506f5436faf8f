package analytics

/** Where the consent controller's analytics services come from. */
object AnalyticsSource
