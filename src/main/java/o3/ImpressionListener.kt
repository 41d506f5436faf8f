package o3

import com.lorrafen.analytics.event.Event

/** Adds a listener's own parameters to an impression event. */
interface ImpressionListener {
    fun addEventParams(builder: Event.Builder)
}
