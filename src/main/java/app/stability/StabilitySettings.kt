package app.stability

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop

/** Stability tracking's stored command: 100 stops ANR tracking, 101 starts it. */
class StabilitySettings(private val prefs: SharedPreferences) {

    private val commands = MutableStateFlow(prefs.getInt(KEY_COMMAND, 0))

    var command: Int
        get() = commands.value
        set(value) {
            prefs.edit().putInt(KEY_COMMAND, value).apply()
            commands.value = value
        }

    /** The commands, the stored one first when [emitCurrent]. */
    fun observe(emitCurrent: Boolean): Flow<Int> = if (emitCurrent) commands else commands.drop(1)

    private companion object {
        const val KEY_COMMAND = "command"
    }
}
