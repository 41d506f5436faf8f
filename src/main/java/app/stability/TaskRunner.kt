/*
 * Runs one of two deferred actions: type 0 wires the tracker's settings commands to ANR control,
 * and any other type turns on a SendingController's sending.
 */
package app.stability

import java.util.logging.Level

import coroutine.scope.CoroutineScopes as AppScopes
import sending.SendingController

import vv.a1_2
import vv.l0

import yv.c1_2

class TaskRunner(val target: Any, val type: Int) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        when (type) {
            // Type 0 feeds the tracker's settings commands through MappedFlow into
            // AnrStopCollector and launches the result in the app scope.
            0 -> {
                val tracker = target as StabilityTrackerImpl
                // observe(true) yields the Int commands that AnrStopCollector acts on: 100 and
                // 101, with other values ignored.
                val commands: kotlinx.coroutines.flow.Flow<Int> = tracker.settings.observe(true)
                val distinctCommands = nw.k_2.h(MappedFlow(commands))
                val d = c1_2(
                    AnrStopCollector(tracker),
                    distinctCommands
                )
                val scope = AppScopes.scope
                nw.k_2.p(d, l0.g(AppScopes.scope.coroutineContext, a1_2.c_3))
            }
            else -> {
                // Any type but 0 lands here; the FINE message is written only when the logger is
                // enabled, and before sendingEnabled is set.
                val controller = target as SendingController
                val level = Level.FINE
                val log = controller.logger
                if (log.enabled) {
                    log.logger.log(level, "sendingEnabled = true (final state)")
                }
                controller.sendingEnabled.set(true)
            }
        }
    }
}
