package com.smaato.sdk.video.vast.tracking

import io.reactivex.rxjava3.functions.Function

/** Kind 5: [function] as an Rx Function. */
class d_2(private val function: () -> Any?, private val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = function()!!
}
