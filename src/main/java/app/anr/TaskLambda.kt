/*
 * Zero-argument function dispatching by kind. Kind 0 records an ANR event for AnrInterceptor, 1
 * returns a view model store from a lazy, 2 finishes an analytics session's terms flow, and other
 * kinds wrap a component provider.
 */
package app.anr

import android.os.Looper
import androidx.fragment.app.FragmentViewModelLazyKt
import app.stability.ConsumerAdapter
import java.util.logging.Level
import sa.AnalyticsSession
import sa.SessionListener
import wb.TermsLogging
import x4.AppLogging
import z9.ComponentHolder
import z9.ProviderImpl

class TaskLambda(val owner: Any, val kind: Int) : () -> Any? {
    override fun invoke() = when (kind) {
        0 -> (owner as AnrInterceptor).let {
            AppLogging.log.run { if (enabled) logger.log(Level.INFO, "[AnrInterceptor] prepare event [${it.elapsedSinceHeartbeat}ms]") }
            // Runs on runWithTimeout's worker thread, so it reads the blocked main thread's stack
            // from outside. The event's duration is the stall length so far.
            it.eventSink.invoke(AnrEvent(it.elapsedSinceHeartbeat, Looper.getMainLooper().thread.stackTrace))
            AppLogging.log.run { if (enabled) logger.log(Level.INFO, "[AnrInterceptor] event saved [${it.elapsedSinceHeartbeat}ms]") }
        }
        1 -> owner.let { s -> FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(s as Lazy<*>).viewModelStore }
        2 -> (owner as AnalyticsSession).let {
            TermsLogging.log.run { if (enabled) logger.log(Level.CONFIG, "Terms flow completed") }
            // The subject gets its listener and is completed before it is cleared. Then every
            // pending event not yet done is sent.
            it.eventSubject?.o(tu.a_2.b)?.q(ConsumerAdapter(SessionListener(it), 1))
            it.eventSubject?.onComplete(); it.eventSubject = null
            it.pendingEvents.filter { e -> !e.done }.forEach { e -> e.send() }
        }
        else -> ProviderImpl((owner as ComponentHolder).provider)
    }
}
