package batch

import java.util.concurrent.Callable

/** Reads the event [id] from [source]. */
class EventLoadTask(private val source: EventSource, private val id: Long) : Callable<Any> {
    override fun call(): Any = source.load(id)
}
