package analytics

/** The analytics module as the ads module is handed it. */
class AnalyticsController

class AnalyticsModule {
    companion object {
        private val instance = AnalyticsController()

        fun getInstance(): Any = instance
    }
}
