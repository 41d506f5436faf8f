/*
 * Routes a one-argument call by kind to one of four unrelated actions, each casting owner and
 * argument to the type it needs.
 */
package app.anr

import android.os.Looper
import serverevents.ClientRequest
import ic.ConfigHolder
import hb.FlagHolder
import java.util.logging.Level
import wa.StateProvider
import ya.BatchProcessor

class DispatchLambda(val owner: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (kind) {
        0 -> (owner as AnrDetector).let {
            // Captures the main thread's stack when it is called. The duration is the fixed
            // timeoutMs, not a measured one.
            AnrEvent(it.timeoutMs, Looper.getMainLooper().thread.stackTrace)
        }
        // Copies the provider's enabled state into the holder's flag, and the branch yields Unit.
        1 -> { val state = (p1 as StateProvider).isEnabled(); (owner as FlagHolder).flag = state }
        2 -> (owner as ConfigHolder).let {
            iu.c(androidx.activity.result.b(ClientRequest(it.clientProvider.createClient(), it.environment), 7)).h(tu.a_2.c)
        }
        else -> (owner as BatchProcessor).let {
            val l = p1 as Long
            it.logHolder.run { if (enabled) logger.log(Level.INFO, "[BATCH] Event Count trigger, count: $l") }
        }
    }
}
