package app.sharedprefs.flow

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

/** Sends the key of each preference change into [scope]. */
class ChangeListener(private val scope: ProducerScope<String?>) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        scope.trySend(key)
    }
}
