package holder

/** Where a held value comes from. */
fun interface ValueSource {
    fun value(): Any?
}

/** Holds a value source; the value is read from it when asked. */
class ValueHolder(private val source: ValueSource) {
    fun get(): Any? = source.value()
}
