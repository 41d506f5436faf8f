package app.stability

import android.content.SharedPreferences
import app.anr.AnrEvent
import crash.CrashEntry
import org.json.JSONObject

/**
 * What stability tracking keeps across launches: the last crash, the thread count at that time
 * and the last ANR. Written at once, since a crash ends the process right after.
 */
class StabilityBundle(private val prefs: SharedPreferences) {

    fun saveCrash(crash: CrashEntry) {
        val entry = JSONObject().put("data", crash.data).put("extras", JSONObject(crash.extras))
        prefs.edit().putLong(KEY_CRASH_TIME, crash.time).putString(KEY_CRASH, entry.toString()).commit()
    }

    fun saveThreadCount(count: Int) {
        prefs.edit().putInt(KEY_THREADS, count).commit()
    }

    fun saveAnr(event: AnrEvent) {
        prefs.edit()
            .putLong(KEY_ANR_TIME, System.currentTimeMillis())
            .putLong(KEY_ANR_DURATION, event.durationMs)
            .putString(KEY_ANR_STACK, event.stackTrace.joinToString("\n"))
            .commit()
    }

    /** The saved state; a time of 0 means there is none. */
    fun snapshot() = Snapshot(prefs.getLong(KEY_CRASH_TIME, 0L), prefs.getInt(KEY_THREADS, 0), prefs.getLong(KEY_ANR_TIME, 0L))

    class Snapshot(val lastCrashTime: Long, val threadCount: Int, val lastAnrTime: Long)

    private companion object {
        const val KEY_CRASH = "crash"
        const val KEY_CRASH_TIME = "crash_time"
        const val KEY_THREADS = "thread_count"
        const val KEY_ANR_TIME = "anr_time"
        const val KEY_ANR_DURATION = "anr_duration"
        const val KEY_ANR_STACK = "anr_stack"
    }
}
