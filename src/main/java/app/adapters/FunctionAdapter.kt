package app.adapters

import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/** A Kotlin function as an Rx function; kind 0 maps to the flowable the function gives. */
class FunctionAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : Function<Any, Publisher<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Publisher<Any> = (target as (Any?) -> Any?).invoke(value) as Publisher<Any>
}
