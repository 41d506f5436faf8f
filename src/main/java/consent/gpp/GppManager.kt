package consent.gpp

import android.content.SharedPreferences

/**
 * Keeps the GPP values the consent server answers in the shared preferences ad SDKs read
 * (IABGPP_ keys). [gppKeyMapping] names the older key that a GPP section also goes under.
 */
class GppManager(private val prefs: SharedPreferences, val gppKeyMapping: Map<String, String>) {

    val logTag = "[GppManager]"

    val storage = Storage()

    private var observer: SharedPreferences.OnSharedPreferenceChangeListener? = null

    private var pending: SharedPreferences.Editor? = null

    /** The listener watching the GPP values, if one is registered. */
    fun getObserver() = observer

    fun setObserver(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        observer = listener
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    fun removeObserver(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
        if (observer == listener) observer = null
    }

    /** Writes [value] under [key] when [save] runs. */
    fun setString(key: String, value: String) {
        pending = (pending ?: prefs.edit()).putString(key, value)
    }

    fun save() {
        pending?.apply()
        pending = null
    }

    fun gppString(): String = prefs.getString("IABGPP_HDR_GppString", "") ?: ""

    fun gppSid(): String = prefs.getString("IABGPP_GppSID", "") ?: ""

    inner class Storage {
        /** Keeps the server's values as they came, each under its own key. */
        fun saveGppResponse(response: Map<String, Any>) {
            val editor = prefs.edit()
            response.forEach { (key, value) -> editor.putString(key, value.toString()) }
            editor.apply()
        }
    }
}
