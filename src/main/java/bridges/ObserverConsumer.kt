package bridges

/** Kind 1: hands each value to [function]. */
class ObserverConsumer(private val function: (Any?) -> Unit, private val kind: Int) : yt.e<Any?> {
    override fun accept(value: Any?) = function(value)
}
