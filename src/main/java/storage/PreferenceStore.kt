package storage

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/** A module's preferences and the scope that its writes run in. */
class PreferenceStore(val prefs: SharedPreferences, val scope: CoroutineScope)
