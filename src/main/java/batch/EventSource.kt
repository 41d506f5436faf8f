package batch

/** Where batched events are kept; [load] reads one by its id. */
interface EventSource {
    fun load(id: Long): Any
}
