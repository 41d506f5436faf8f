package errorhandling

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** Turns a failure into the value its handler gives (kind 1: an empty one when it gives none). */
class TaggedErrorMapper(val handler: (Throwable) -> Any?, val kind: Int) : Function<Throwable, SingleSource<Any>> {
    override fun apply(error: Throwable): SingleSource<Any> = Single.just(handler(error) ?: "")
}
