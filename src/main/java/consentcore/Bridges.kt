/*
 * The consent controller's bridges from its functions to Rx's functional types, by kind.
 */
package consentcore

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function

/** Kind 7: [function] as an Rx Function. */
class FunctionBridge<T : Any, R : Any>(private val function: (T) -> R, private val kind: Int) : Function<T, R> {
    override fun apply(value: T): R = function(value)
}

/** Kind 8: [function] as an Rx Function. */
class MapperBridge<T : Any, R : Any>(private val function: (T) -> R, private val kind: Int) : Function<T, R> {
    override fun apply(value: T): R = function(value)
}

/** Kind 10: [function] as an Rx BiFunction. */
class BiFunctionBridge<A : Any, B : Any, R : Any>(private val function: (A, B) -> R, private val kind: Int) : BiFunction<A, B, R> {
    override fun apply(first: A, second: B): R = function(first, second)
}
