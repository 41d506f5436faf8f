package streams

/** A source that emits values to its emitter. */
interface EmitterSource {
    fun interface Emitter {
        fun emit(value: Any?)
    }
}
