package device

/** Kind 1: hands each value to [consumer]. */
class CallbackBridge(private val consumer: yt.e<Any>, private val kind: Int) : yt.e<Any> {
    override fun accept(value: Any) = consumer.accept(value)
}
