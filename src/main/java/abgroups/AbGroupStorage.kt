package abgroups

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Keeps each A/B test's group. */
class AbGroupStorage(private val prefs: SharedPreferences) {

    private val groups = MutableStateFlow(readAll())

    fun read(test: String): String? = prefs.getString(test, null)

    @Synchronized
    fun write(test: String, group: String) {
        prefs.edit().putString(test, group).apply()
        groups.value = readAll()
    }

    /** Every test's group: the current map first, then each change. */
    fun observeGroups(): Flow<Map<String, String>> = groups

    private fun readAll(): Map<String, String> = prefs.all.mapValues { it.value.toString() }
}
