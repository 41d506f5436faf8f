/*
 * Adapts a one-argument Kotlin lambda to rxfunctions.Function, passing each input straight to
 * function.
 */
package com.adjust.sdk

class d(
    @JvmField val function: (Any?) -> Any?,
    @JvmField val kind: Int
)
    : rxfunctions.Function<Any?, Any?>
{
    override fun apply(t: Any?): Any? = when (kind) {
        0 -> function.invoke(t)
        else -> function.invoke(t)
    }
}
