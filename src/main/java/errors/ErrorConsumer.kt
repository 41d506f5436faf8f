package errors

/** Hands an error to [handler]. */
class ErrorConsumer(private val handler: (Throwable) -> Unit, private val kind: Int) : yt.e<Throwable> {
    override fun accept(value: Throwable) = handler(value)
}
