/*
 * Wraps a lambda as a yt.e consumer; whatever type holds, accept casts function to a one-argument
 * function and calls it.
 */
package app.stability

import kotlin.jvm.internal.Lambda

class ConsumerAdapter(val function: Lambda<*>, val type: Int) : yt.e<Any?> {
    override fun accept(arg0: Any?) {
        when (type) {
            0 -> (function as (Any?) -> Unit).invoke(arg0)
            1 -> (function as (Any?) -> Unit).invoke(arg0)
            else -> (function as (Any?) -> Unit).invoke(arg0)
        }
    }
}
