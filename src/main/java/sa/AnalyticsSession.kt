package sa

/** Of the analytics (its own issue): only what app/anr/TaskLambda's other branch uses. */
interface AnalyticsSession {
    var eventSubject: uu.d<Any>?
    val pendingEvents: List<PendingEvent>

    fun onEvent(event: Any?)

    interface PendingEvent {
        val done: Boolean

        fun send()
    }
}
