package com.google.android.material.search

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** Kind 8: [function], which gives a Single for each value, as an Rx Function. */
class h(private val function: (Any?) -> Any?, private val kind: Int) : Function<Any, SingleSource<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): SingleSource<Any> = function(value) as SingleSource<Any>
}
