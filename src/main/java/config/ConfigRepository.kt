package config

import android.content.SharedPreferences
import sj.Preference

/** The stored config text ("config") and the parser that reads it. */
class ConfigRepository(prefs: SharedPreferences, @JvmField val parser: (String) -> Any?) {
    @JvmField
    val preferences = Preferences(prefs)

    class Preferences(private val prefs: SharedPreferences) {
        fun getString(key: String, default: String): Preference<String> = Preference.string(prefs, key, default)
    }
}

/** A config read from its data stream. */
class ConfigStream(val source: streams.DataStream)

/** What a combined config stream's values go to, by kind. */
class ConfigHandler(val kind: Int, val target: Any?)
