package sa

import kotlin.jvm.internal.Lambda

/** Hands each of the subject's events to the session. */
class SessionListener(val session: AnalyticsSession) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(event: Any?) = session.onEvent(event)
}
