package reactive.emit

import io.reactivex.rxjava3.core.SingleEmitter

/** The emission of a Single's one result. */
object SingleEmission {

    /** Hands a Single's result or error on to RxJava's emitter. */
    class Emitter(private val emitter: SingleEmitter<Any>) {
        fun succeed(value: Any) = emitter.onSuccess(value)

        fun fail(error: Throwable) = emitter.onError(error)
    }
}
