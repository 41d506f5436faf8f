package consent

import android.content.SharedPreferences
import sj.Preference

/** Whether the consent check has passed once, which lets the app run on. */
class ConsentSettings(prefs: SharedPreferences) {
    val enabled = Preference.boolean(prefs, "consent_enabled", false)
}
