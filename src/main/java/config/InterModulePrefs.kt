/*
 * Exposes flags in a SharedPreferences file that several modules open by name. Each flag is a
 * property delegate backed directly by that file, so every read and write reaches the preferences,
 * and each access is printed to standard output.
 */
package config

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import preferences.SharedPreferencesFactory

/**
 * Общие SharedPreferences между модулями
 */
class InterModulePrefs(context: Context) {

    val prefs: SharedPreferences =
        SharedPreferencesFactory.create(context, PREFS_FILE)

    var mainPassEnabled: Boolean by BooleanPrefDelegate(KEY_MAIN_PASS_ENABLED, default = true)
        private set

    inner class BooleanPrefDelegate(
        private val key: String,
        private val default: Boolean
    ) : ReadWriteProperty<Any, Boolean> {
        /**
         * Nothing is cached, so each read sees the latest value in the file. A missing key yields
         * the default, which is true for mainPassEnabled.
         */
        override operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            val value = prefs.getBoolean(key, default)
            println("[InterModulePrefs][READ] $key $value")
            return value
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            // apply updates the in-memory preferences at once and writes to disk asynchronously.
            prefs.edit().putBoolean(key, value).apply()
            println("[InterModulePrefs][WRITE] $key $value")
        }
    }

    companion object {
        private const val PREFS_FILE = "com.lorrafen.config.INTER_MODULE_PREFS"
        private const val KEY_MAIN_PASS_ENABLED = "cross_promo_main_pass_enable"
    }
}
