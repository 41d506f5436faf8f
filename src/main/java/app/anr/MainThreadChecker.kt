/*
 * Performs one watchdog check while holding the interceptor's lock. It either hands over to the
 * kill path or schedules the next check on mainHandler.
 */
package app.anr

import android.os.Handler
import b2.AnrConfig
import java.util.logging.Level
import kotlin.concurrent.withLock
import x4.AppLogging

class MainThreadChecker(val interceptor: AnrInterceptor) : Runnable {
    override fun run() {
        with(interceptor) { lock.withLock {
            // Posts the heartbeat to the main thread and waits up to 500 ms for it to run.
            val dt = synchronized(heartbeat) { watchHandler.post(heartbeat); val st = System.currentTimeMillis(); (heartbeat as Object).wait(500L); System.currentTimeMillis() - st }
            // Past killThresholdMs, watching stops before the kill. Otherwise checks start about
            // 500 ms apart, and never less than 100 ms: a 120 ms wait reschedules after 380 ms,
            // and a full 500 ms wait after 100 ms.
            if (elapsedSinceHeartbeat >= (config.invoke() as AnrConfig).killThresholdMs) { stopWatching(); enforceKillThreshold() }
            else { AppLogging.log.run { if (enabled) logger.log(Level.CONFIG, "[AnrInterceptor] Main thread response [${elapsedSinceHeartbeat}ms]") }; (mainHandler as Handler).postDelayed(this@MainThreadChecker, maxOf(100L, 500L - dt)) }
        } }
    }
}
