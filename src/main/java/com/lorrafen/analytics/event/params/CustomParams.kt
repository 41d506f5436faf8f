package com.lorrafen.analytics.event.params

import com.lorrafen.analytics.event.Event

/** The parameters an event is built with; the put methods take the value first. */
class CustomParams(val builder: Event.Builder) {
    fun put(value: Any, key: String) = builder.putString(value.toString(), key)
}
