package adapters

import io.reactivex.rxjava3.functions.Consumer

/** Hands each value to [function]. */
class FunctionWrapper(private val function: Any, private val kind: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (function as (Any?) -> Any?).invoke(value)
    }
}
