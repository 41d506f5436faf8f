/*
 * Converts a ServerEventsResponse into a list of analytics CustomEvents, one for each usable
 * server event, in the original order.
 */
package app.events

import app.serverevents.ServerEventsResponse
import com.lorrafen.analytics.event.Event as CustomEvent
import com.lorrafen.analytics.event.Event
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Turns server events into analytics events; events that lack a type or a tag
 * are skipped.
 */
class EventMapper(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (ServerEventsResponse) -> Any? {

    override fun invoke(response: ServerEventsResponse): List<Event> {
        // A response without an event list yields an empty list rather than null.
        val events = response.events ?: return emptyList()
        val converted = ArrayList<Event>()
        for (event in events) {
            // A missing type or tags throws inside runCatching and becomes null, so that event is
            // dropped and the rest still convert; for example, three events where the second has
            // no type give two results.
            val analyticsEvent = runCatching {
                val builder = CustomEvent.Builder(requireNotNull(event.type))
                builder.params(event.params ?: emptyMap())
                val tag = requireNotNull(event.tags)
                val tags = builder.tags
                // The builder's tags are replaced rather than merged, so the built event carries
                // exactly this one tags value.
                tags.clear()
                tags.addAll(arrayOf(tag))
                builder.build()
            }.getOrNull() as Event?
            if (analyticsEvent != null) {
                converted.add(analyticsEvent)
            }
        }
        return converted
    }
}
