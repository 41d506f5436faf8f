package errors

import io.reactivex.rxjava3.functions.Consumer

/** Hands an error to [handler]. */
class ErrorConsumer(private val handler: (Throwable) -> Unit, private val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) = handler(error)
}
