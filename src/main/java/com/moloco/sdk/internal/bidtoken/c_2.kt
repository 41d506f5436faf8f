package com.moloco.sdk.internal.bidtoken

/** Puts the banner auction's adapters in one list. */
object c_2 {
    @JvmStatic
    fun a(vararg adapters: Any): List<Any> = adapters.toList()
}
