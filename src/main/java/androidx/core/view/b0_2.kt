package androidx.core.view

import reactive.Filter

/** Merged lambda as a filter; kind 16 passes what the function it holds answers true for. */
class b0_2(val target: Any?, val kind: Int) : Filter {
    @Suppress("UNCHECKED_CAST")
    override fun test(model: Any?): Boolean = when (kind) {
        else -> (target as (Any?) -> Any?).invoke(model) as Boolean
    }
}
