package app.analytics.spent

import io.reactivex.rxjava3.functions.Consumer

/** Hands each value to a function; kind 0 is the spent-time tick. */
class SwitchedConsumer(val function: (Any?) -> Any?, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        function(value)
    }
}
