package ja

import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Counts events of the current day; a new day starts at 0. */
class DailyEventCounter(private val prefs: SharedPreferences, private val key: String) {

    private val today: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    fun count(): Int = if (prefs.getString("${key}_day", null) == today) prefs.getInt(key, 0) else 0

    /** Written at once, since the process may end right after. */
    fun setCount(count: Int) {
        prefs.edit().putString("${key}_day", today).putInt(key, count).commit()
    }
}
