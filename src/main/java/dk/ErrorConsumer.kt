package dk

import io.reactivex.rxjava3.functions.Consumer

/** Hands each value to a function; kind 3 is the ANR detector's listener call. */
class ErrorConsumer(val function: (Any?) -> Any?, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        function(value)
    }
}
