package app.analytics.spent

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop

/** The time spent in the app, in seconds, kept across launches. */
class SpentTimeSettings(private val prefs: SharedPreferences) {

    private val values = MutableStateFlow(prefs.getLong(KEY_SPENT_TIME, 0L))

    var spentTime: Long
        get() = values.value
        set(value) {
            prefs.edit().putLong(KEY_SPENT_TIME, value).apply()
            values.value = value
        }

    /** Each new spent time. */
    fun changes(): Flow<Long> = values.drop(1)

    private companion object {
        const val KEY_SPENT_TIME = "spent_time"
    }
}
