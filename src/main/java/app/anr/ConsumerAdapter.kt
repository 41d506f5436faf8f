/*
 * Adapts one of four callback types to the consumer interface yt.e, with kind choosing the cast
 * and invoke. Kinds above 2 go to EventHandler.
 */
package app.anr

import dx.ValueCallback
import se.ObjectHandler
import u4.ResultCallback
import ya.EventHandler

class ConsumerAdapter(val target: Any, val kind: Int) : yt.e<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(v: Any?) {
        when (kind) {
            0 -> (target as ValueCallback).invoke(v)
            1 -> (target as ObjectHandler).invoke(v)
            2 -> (target as ResultCallback).invoke(v)
            else -> (target as EventHandler).invoke(v)
        }
    }
}
