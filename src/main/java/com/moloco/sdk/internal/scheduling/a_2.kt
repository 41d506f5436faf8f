package com.moloco.sdk.internal.scheduling

/** The ads module's clock: every loader, tracker and controller reads the time from it. */
class a_2 {
    fun c(): Long = System.currentTimeMillis()

    fun currentTimeMillis(): Long = c()
}

typealias Calendar = a_2
