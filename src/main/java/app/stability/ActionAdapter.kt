/*
 * Adapts a Kotlin lambda to the yt.e accept callback. Every type value, the else case included,
 * casts function to a one-argument function and invokes it with the accepted argument, so type
 * never changes the outcome.
 */
package app.stability

import kotlin.jvm.internal.Lambda

class ActionAdapter(val function: Lambda<*>, val type: Int) : yt.e<Any?> {
    override fun accept(arg0: Any?) {
        when (type) {
            0 -> (function as (Any?) -> Unit).invoke(arg0)
            1 -> (function as (Any?) -> Unit).invoke(arg0)
            2 -> (function as (Any?) -> Unit).invoke(arg0)
            3 -> (function as (Any?) -> Unit).invoke(arg0)
            4 -> (function as (Any?) -> Unit).invoke(arg0)
            5 -> (function as (Any?) -> Unit).invoke(arg0)
            6 -> (function as (Any?) -> Unit).invoke(arg0)
            7 -> (function as (Any?) -> Unit).invoke(arg0)
            else -> (function as (Any?) -> Unit).invoke(arg0)
        }
    }
}
