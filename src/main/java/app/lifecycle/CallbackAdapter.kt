package app.lifecycle

import reactive.Mapper

/** Merged lambda of the ads module as a mapper; kind 14 maps through the config transform. */
class CallbackAdapter(val target: Any?, val kind: Int) : Mapper {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? = when (kind) {
        else -> (target as (Any?) -> Any?).invoke(input)
    }
}
