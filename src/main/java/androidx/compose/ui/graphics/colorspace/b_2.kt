package androidx.compose.ui.graphics.colorspace

import io.reactivex.rxjava3.functions.Predicate

/** Kind 7: [function] as an Rx Predicate. */
class b_2(private val function: (Any) -> Boolean, private val kind: Int) : Predicate<Any> {
    override fun test(value: Any): Boolean = function(value)
}
