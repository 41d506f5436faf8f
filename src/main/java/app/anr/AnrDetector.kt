/*
 * Watches for main-thread stalls for one listener. When a listener subscribes, it starts two Rx
 * chains, but only if no debugger is attached. One chain ticks every delayMs and feeds a
 * ValueCallback. The other is built from the events subject with timeoutMs, maps to an AnrEvent
 * and delivers it to the listener through ActionLambda kind 0.
 */
package app.anr

import android.os.Debug
import android.os.Handler
import android.os.Looper
import dk.ErrorConsumer
import dx.ValueCallback
import java.util.concurrent.TimeUnit

class AnrDetector : tt.o_2<AnrEvent>, io.reactivex.rxjava3.disposables.Disposable {
    /**
     * timeoutMs is also the duration stored in each AnrEvent that DispatchLambda kind 0 builds.
     */
    val timeoutMs = 5000L
    val delayMs = 500L
    val events = uu.d<Unit>()
    val disposables = vt.a_2()
    val handler = Handler(Looper.getMainLooper())
    val lifecycleObserver = androidx.lifecycle.d(this, 12)

    override fun a(listener: hu.d.a_2) {
        zt.c.d(listener, this)
        // This setup is skipped while a debugger is attached or awaited, because a paused main
        // thread would otherwise look like a hang.
        if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
            val m = TimeUnit.MILLISECONDS; val s = tu.a_2.b
            val d1 = tt.n_2.n(delayMs, delayMs, m, s)
                .q(ConsumerAdapter(ValueCallback(this, 1), 0))
            disposables.b(d1)
            val d2 = eu.s_2(eu.c(events.v(io.reactivex.rxjava3.core.BackpressureStrategy.MISSING), timeoutMs, m, s), com.applovin.impl.sdk.ad.j_2(DispatchLambda(this, 0), 4))
                .i(ErrorConsumer(ActionLambda(listener, 0), 3), au.a_2.e, au.a_2.c)
            disposables.b(d2)
        }
    }
    override fun dispose() = disposables.d(); override fun isDisposed() = false
}
