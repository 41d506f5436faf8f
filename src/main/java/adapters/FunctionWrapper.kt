package adapters

/** Hands each value to [function]. */
class FunctionWrapper(private val function: Any, private val kind: Int) : yt.e<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (function as (Any?) -> Any?).invoke(value)
    }
}
