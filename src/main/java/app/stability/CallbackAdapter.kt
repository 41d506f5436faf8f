/*
 * Adapts a lambda to the yt.e accept callback; types 0 to 2 and all others make the same call,
 * invoking function with the argument.
 */
package app.stability

import kotlin.jvm.internal.Lambda

class CallbackAdapter(val function: Lambda<*>, val type: Int) : yt.e<Any?> {
    override fun accept(arg0: Any?) {
        when (type) {
            0 -> (function as (Any?) -> Unit).invoke(arg0)
            1 -> (function as (Any?) -> Unit).invoke(arg0)
            2 -> (function as (Any?) -> Unit).invoke(arg0)
            else -> (function as (Any?) -> Unit).invoke(arg0)
        }
    }
}
