/*
 * Runs a main-thread watchdog that can end the process. MainThreadChecker posts Heartbeat to the
 * main looper through watchHandler. Heartbeat stamps lastBeat and wakes the waiting checker. The
 * checker and stopWatching share lock, so a check and a stop never interleave. Once a stall passes
 * the configured threshold, enforceKillThreshold applies a daily kill limit. It then tries to save
 * an ANR event within 100 ms, restarts the launch activity if config allows, and kills its own
 * process.
 */
package app.anr

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Process
import android.os.SystemClock
import app.stability.EventCallback
import app.stability.LazyLambda
import b2.AnrConfig
import consent.ui.viewmodel.ConsentLambda
import ja.DailyEventCounter
import java.io.Closeable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import java.util.logging.Level
import kotlin.concurrent.withLock
import x4.AppLogging

class AnrInterceptor(val context: Context, val config: LazyLambda, val counter: DailyEventCounter, val eventSink: EventCallback) : Closeable {
    /**
     * The thread is created and started on first access. close quits it with quitSafely, which
     * lets messages already due run first.
     */
    val handlerThread by lazy(HandlerThreadFactory)
    val mainHandler by lazy(com.moloco.sdk.internal.e(this, 1))
    val watchHandler by lazy(MainHandlerFactory)
    val heartbeat = Heartbeat(); val lock = ReentrantLock()
    val lazyDelegate by lazy(ConsentLambda(this, 2))

    override fun close() { handlerThread.quitSafely() }

    fun restartApp() {
        // AnrConfig is read on each call, so a change to restartEnabled applies to the next kill.
        // If the package has no launch intent, nothing is started.
        if ((config.invoke() as AnrConfig).restartEnabled) {
            AppLogging.log.run { if (enabled) logger.log(Level.INFO, "[AnrInterceptor] restartActivity()") }
            val i = context.packageManager.getLaunchIntentForPackage(context.packageName)
            i?.component?.let { context.startActivity(Intent.makeRestartActivityTask(it)) }
        } else AppLogging.log.run { if (enabled) logger.log(Level.INFO, "[AnrInterceptor] restartActivity skipped by config") }
    }

    fun stopWatching() {
        val h = heartbeat
        // Clears every pending mainHandler message, which cancels the next scheduled check. It
        // also drops a queued heartbeat and resets lastBeat to now, so elapsedSinceHeartbeat
        // starts again near zero.
        lock.withLock { (mainHandler as Handler).removeCallbacksAndMessages(null); watchHandler.removeCallbacks(h); h.lastBeat.set(SystemClock.uptimeMillis()) }
        AppLogging.log.run { if (enabled) logger.log(Level.FINE, "[AnrInterceptor] Stop watching") }
    }

    /**
     * For example, lastBeat 10000 and uptime 12500 give 2500 ms since the main thread last ran the
     * heartbeat.
     */
    val elapsedSinceHeartbeat get() = SystemClock.uptimeMillis() - heartbeat.lastBeat.get()

    fun enforceKillThreshold() {
        AppLogging.log.run { if (enabled) logger.log(Level.SEVERE, "[AnrInterceptor]==============Process kill threshold reached [${elapsedSinceHeartbeat}ms]===============") }
        
        val c = this.counter
        // With dailyKillLimit 3 and a count of 3 this returns, and the process keeps running. A
        // limit of 0 means it never kills.
        if (c.count() >= (config.invoke() as AnrConfig).dailyKillLimit) {
            AppLogging.log.run { if (enabled) logger.log(Level.INFO, "[AnrInterceptor] Daily limit reached") }
            return
        }
            
        // The count is raised before the save, so a failed or timed-out save still uses up one of
        // the day's kills.
        c.setCount(c.count() + 1)
        AppLogging.log.run { if (enabled) logger.log(Level.FINE, "[AnrInterceptor] anrKillDailyEvents incremented [${c.count()}]") }
        try {
            // The inner catch turns a save failure or timeout into a log line. The outer finally
            // then restarts and kills in every case.
            try {
                runWithTimeout(TaskLambda(this, 0))
            } catch (e: Exception) {
                AppLogging.log.run { if (enabled) logger.log(Level.SEVERE, "[AnrInterceptor] event save failure ${e.javaClass.simpleName} [${elapsedSinceHeartbeat}ms]") }
            }
        } finally {
            restartApp()
            AppLogging.log.run { if (enabled) logger.log(Level.INFO, "[AnrInterceptor] Hard Kill Process [${elapsedSinceHeartbeat}ms]") }
            Process.killProcess(Process.myPid())
        }
    }

    inner class Heartbeat : Runnable {
        val lastBeat = AtomicLong(SystemClock.uptimeMillis())
        /**
         * Synchronized on the Heartbeat itself, so notifyAll can wake MainThreadChecker, which
         * waits on the same monitor.
         */
        @Synchronized override fun run() { lastBeat.set(SystemClock.uptimeMillis()); (this as Object).notifyAll() }
    }

    companion object {
        // Runs the task on a worker thread for at most 100 ms and keeps the caller busy for the rest of that window.
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun runWithTimeout(h: TaskLambda) {
            val start = SystemClock.uptimeMillis()
            val e = Executors.newSingleThreadExecutor()
            val f = e.submit(androidx.core.widget.a_2(h, 15))
            try {
                // If the task runs past 100 ms, get throws TimeoutException. The task is then
                // cancelled with an interrupt and the exception is rethrown to the caller.
                f.get(100L, TimeUnit.MILLISECONDS)
                val l = 100L - (SystemClock.uptimeMillis() - start)
                // A task that finishes in 30 ms is followed by a 70 ms sleep.
                if (l > 0L) Thread.sleep(l)
            } catch (e: Exception) { f.cancel(true); throw e } finally { e.shutdownNow() }
        }
    }
}
