package com.lorrafen.analytics.event

import android.os.Bundle

/**
 * An analytics event: its name, its parameters and the tags of the services that take it (none:
 * every service). The app's other names for it (AnalyticsEvent, CustomEvent) are this class.
 */
open class Event @JvmOverloads constructor(
    val name: String,
    val params: Bundle,
    val tags: Set<String> = emptySet(),
) {
    /** The parameters, under the name the analytics services' adapters use. */
    val data: Bundle
        get() = params

    override fun toString(): String = "$name ${params.keySet().associateWith { params.get(it) }}"

    /** Builds an event; the put methods take the value first and the key second. */
    class Builder(val name: String) {
        val bundle = Bundle()
        val tags: MutableSet<String> = linkedSetOf()

        fun putString(value: String?, key: String) = apply { bundle.putString(key, value) }

        fun put(value: String?, key: String) = putString(value, key)

        fun putInt(value: Int, key: String) = apply { bundle.putInt(key, value) }

        fun putLong(value: Long, key: String) = apply { bundle.putLong(key, value) }

        fun putParam(value: String, key: String) = putString(value, key)

        /** Puts the value only when there is one. */
        fun putNullable(value: String?, key: String) = apply { if (value != null) bundle.putString(key, value) }

        /** Puts each value as a string. */
        fun params(values: Map<String, Any?>) = apply { values.forEach { (key, value) -> bundle.putString(key, value?.toString()) } }

        fun build(): Event = Event(name, Bundle(bundle), tags.toSet())
    }
}
