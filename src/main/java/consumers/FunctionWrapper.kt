package consumers

import io.reactivex.rxjava3.functions.Function

/** Kind 7: [function] as an Rx Function. */
class FunctionWrapper<T : Any, R : Any>(private val function: (T) -> R, private val kind: Int) : Function<T, R> {
    override fun apply(value: T): R = function(value)
}
