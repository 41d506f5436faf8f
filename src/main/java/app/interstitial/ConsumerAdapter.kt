package app.interstitial

import io.reactivex.rxjava3.functions.Consumer

/** A function as an Rx consumer; kind 1 hands each item to it. */
class ConsumerAdapter(val target: Any?, val kind: Int) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        (target as (Any?) -> Any?).invoke(value)
    }
}
