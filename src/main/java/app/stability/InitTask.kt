/*
 * Runs one of two setup actions: type 0 installs a CrashReporter chained to the current default
 * handler, and any other type completes the CompletionSource observer.
 */
package app.stability

import completion.CompletionSource

class InitTask(val target: Any, val type: Int) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        when (type) {
            0 -> {
                val tracker = target as StabilityTrackerImpl
                // Read first so the new reporter can still delegate to it.
                val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler(CrashReporter(tracker, defaultHandler))
            }
            else -> {
                val source = target as CompletionSource
                source.observer.onComplete()
            }
        }
    }
}
