package wrappers

/** Kind 1: hands each value to [function]. */
class ConsumerWrapper(private val function: (Any?) -> Unit, private val kind: Int) : yt.e<Any?> {
    override fun accept(value: Any?) = function(value)
}
