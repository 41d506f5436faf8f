package sync

/** Kind 2: the event [id] loaded from [source] goes on as it is. */
class EventCallbacks(private val kind: Int, private val source: Any, private val id: Long) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = event
}
