package app.lifecycle

import app.region.RegionSource
import com.lorrafen.analytics.event.Event

/** Of the consent state (its own issue): only what the spent-time hubs' other branches call. */
interface GdprConsentManager {
    val regionSettings: RegionSettings
    val analyticsLogger: AnalyticsLogger

    fun update()

    interface RegionSettings {
        fun getSource(): RegionSource
    }

    interface AnalyticsLogger {
        val eventParams: EventParams
    }

    interface EventParams {
        fun appendTo(builder: Event.Builder)
    }
}
