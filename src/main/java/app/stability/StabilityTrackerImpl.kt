/*
 * Sets up crash and ANR tracking for the application and reports the seconds since the last crash
 * or ANR. One preferences file backs StabilityBundle's crash and ANR records, StabilitySettings'
 * command and the interceptor's daily kill count. Construction runs two startup tasks, then waits
 * in a coroutine for the first started session before collecting the stability config. Each config
 * it collects may start the ANR interceptor. startAnrTracking and startInterceptor are
 * synchronized and do nothing while their field is already set.
 */
package app.stability

import android.app.Application
import android.content.Context
import android.os.Handler
import app.anr.AnrDetector
import app.anr.AnrInterceptor
import config.StabilityConfig
import coroutine.scope.CoroutineScopes
import io.reactivex.rxjava3.disposables.Disposable
import ja.DailyEventCounter
import java.util.logging.Level
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lifecyclecore.LifecycleComponentProvider
import logs.TrackerLog
import pe.Config
import sending.SendingController
import session.SessionTracker
import stability.StabilityApi

/**
 * Stability tracking, started with the application: crashes go to [CrashReporter], the settings'
 * commands start and stop ANR tracking, and from the first session on the remote config's
 * [StabilityConfig] starts ANR tracking, the sending controller and, when it enables restarts,
 * the ANR watchdog.
 */
class StabilityTrackerImpl(private val application: Application) : StabilityApi {

    /**
     * The bundle, the settings and the daily kill counter share this one file, so their keys must
     * stay distinct.
     */
    private val prefs = application.getSharedPreferences("com.lorrafen.stability", Context.MODE_PRIVATE)
    val reporter = StabilityReporter(application)
    val bundle = StabilityBundle(prefs)
    val settings = StabilitySettings(prefs)
    val controller = SendingController()
    var config = StabilityConfig()
    var isEnabled = false
    var anrDisposable: Disposable? = null
    var interceptor: AnrInterceptor? = null

    /**
     * InitTask and TaskRunner run at once in the constructor, before any session wait.
     */
    init {
        InitTask(this, 0).run()
        TaskRunner(this, 0).run()
        val sessions = LifecycleComponentProvider.factory.create().sessionTracker()
        // The launch keeps the constructor from blocking; nothing below runs until a session
        // reaches STARTED.
        CoroutineScopes.scope.launch {
            sessions.sessionStateFlow().first { it == SessionTracker.STARTED }
            // Collects every config emitted, not just the first, so later config changes also
            // reach the state collector.
            Config.getInstance().configFlow(StabilityConfigMapper()).collect {
                StabilityStateCollector(this@StabilityTrackerImpl).invoke(it)
                // A config with restarts on starts the interceptor; a later config with them off
                // does not stop it here.
                if (it.details.restartEnabled) startInterceptor()
            }
        }
    }

    /** Subscribes to an [AnrDetector]; each ANR it finds is saved. */
    @Synchronized
    fun startAnrTracking() {
        // Returns early while a detector subscription is held.
        if (anrDisposable != null) return
        if (TrackerLog.enabled) TrackerLog.log(Level.CONFIG, "start AnrTracking")
        // Each ANR the detector emits is written by saveAnr, which commits at once.
        anrDisposable = hu.d(AnrDetector()).q { bundle.saveAnr(it) }
    }

    @Synchronized
    private fun startInterceptor() {
        if (interceptor != null) return
        // ANR kills are counted per day under anr_kills in the shared preferences file.
        val counter = DailyEventCounter(prefs, "anr_kills")
        // Posting the interceptor's runnable to its main handler starts it on that handler's
        // thread. The ANRs it reports are saved the same way as the detector's.
        interceptor = AnrInterceptor(application, LazyLambda(this, 0), counter, EventCallback(bundle::saveAnr)).also {
            (it.mainHandler as Handler).post(it.lazyDelegate as Runnable)
        }
    }

    override fun getLastCrashTimeInterval(): Long = secondsSince(snapshot().lastCrashTime)

    override fun getLastAnrTimeInterval(): Long = secondsSince(snapshot().lastAnrTime)

    /**
     * Reads the saved state through SnapshotCallable.
     */
    private fun snapshot() = SnapshotCallable(this).call() as StabilityBundle.Snapshot

    /**
     * A stored time of 0 means nothing is saved and gives -1. Otherwise the result is whole
     * seconds, so a crash 90500 ms ago gives 90.
     */
    private fun secondsSince(time: Long) = if (time == 0L) -1L else (System.currentTimeMillis() - time) / 1000
}
