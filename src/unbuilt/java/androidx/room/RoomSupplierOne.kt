/*
 * Bundles four no-argument callbacks behind one function type, chosen by kind in invoke. They run
 * a tracker step, hide a view, build a shared flow fed from a state source, or capture an ANR
 * report with the main thread's stack. Any kind above 2 goes to the ANR branch.
 */
package androidx.room

import android.os.Looper
import android.view.View
import anr.AnrEvent
import anr.AnrKiller
import anrlog.AnrLog
import flows.MappedFlow
import flows.OwnerMappedFlow
import flows.StateSource
import java.util.logging.Level
import scopes.Scopes

/**
 * No-argument callback that dispatches on [kind] to one of several actions on [target].
 */
class RoomSupplierOne(val target: Any, val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                return InvalidationTracker.b(target as InvalidationTracker)
            }
            1 -> {
                (target as View).visibility = View.GONE
                return Unit
            }
            2 -> {
                // The shared flow is returned at once. Values reach it later from the collector
                // launched in the app scope below.
                val sharedFlow = nw.q1_2.b(1, 2)
                val source = target as StateSource
                val flow = source.sourceFlow.value as nw.i<*>
                val mapped = MappedFlow(flow)
                val ownerMapped = OwnerMappedFlow(mapped, source)
                // Forward every mapped value into the shared flow within the app scope
                nw.k_2.p(nw.e1(sharedFlow::emit, ownerMapped), Scopes.appScope)
                return sharedFlow
            }
            else -> {
                val log = AnrLog.logger
                val level = Level.INFO
                val enabled = log.isEnabled
                val killer = target as AnrKiller
                val logger = log.logger
                if (enabled) {
                    logger.log(level, androidx.compose.animation.f.c(killer.elapsedMillis(), "[AnrKiller] prepare event [", "ms]"))
                }
                val saver = killer.eventSaver
                // Elapsed time is read again here, so the logged value and the saved value can
                // differ slightly.
                val elapsed = killer.elapsedMillis()
                // The stack comes from the main looper's thread, not the calling thread, so the
                // saved event shows what the main thread was running.
                val stackTrace = Looper.getMainLooper().thread.stackTrace
                saver.invoke(AnrEvent(elapsed, stackTrace))
                if (log.isEnabled) {
                    logger.log(level, androidx.compose.animation.f.c(killer.elapsedMillis(), "[AnrKiller] event saved [", "ms]"))
                }
                return Unit
            }
        }
    }
}
