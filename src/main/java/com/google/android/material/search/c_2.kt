package com.google.android.material.search

import io.reactivex.rxjava3.functions.Function

/** Merged lambda as an Rx function; kind 7 maps through the function it holds. */
class c_2(val target: Any?, val kind: Int) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = (target as (Any?) -> Any?).invoke(value) ?: value
}
