package androidx.core.view

import io.reactivex.rxjava3.functions.Predicate

/** Kind 12: [function] as an Rx Predicate. */
class b0_2(private val function: (Any) -> Any, private val kind: Int) : Predicate<Any> {
    override fun test(value: Any): Boolean = function(value) as Boolean
}
