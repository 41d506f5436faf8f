package analytics

import com.lorrafen.analytics.event.Event

/** The analytics module as the ads module sees it: where its events go. */
class AnalyticsController {
    fun send(event: Event) = app.analytics.Analytics.instance.send(event)
}

class AnalyticsModule {
    companion object {
        private val instance = AnalyticsController()

        fun getInstance(): Any = instance
    }
}
