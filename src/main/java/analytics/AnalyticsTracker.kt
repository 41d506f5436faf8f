package analytics

import com.lorrafen.analytics.event.Event
import session.SessionTracker

/** The consent module's analytics: [infoProvider] adds the parameters every event carries. */
class AnalyticsTracker(sessionTracker: SessionTracker) {

    val infoProvider = InfoProvider(sessionTracker)

    class InfoProvider(private val sessionTracker: SessionTracker) {
        /** Adds the current session's id. */
        fun fill(builder: Event.Builder) {
            builder.putInt(sessionTracker.session.id, "session_id")
        }
    }
}
