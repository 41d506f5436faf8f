package consumers

/** Kind 3: hands each value to [function]. */
class FunctionConsumer(private val function: (Any?) -> Any?, private val kind: Int) : yt.e<Any?> {
    override fun accept(value: Any?) {
        function(value)
    }
}
