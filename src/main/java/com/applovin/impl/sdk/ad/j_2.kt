package com.applovin.impl.sdk.ad

import io.reactivex.rxjava3.functions.Function

/** Maps each value with a function; kind 4 builds the ANR detector's event. */
class j_2(val function: (Any?) -> Any?, val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = function(value)!!
}
