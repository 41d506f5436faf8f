package preferences

import android.content.SharedPreferences
import sj.Preference

/** The app's consent preferences: where the consent was given (the screens, a migration, ...). */
class ConsentPreferences(private val prefs: SharedPreferences) {
    fun consentSource(): Preference<String> = Preference.string(prefs, "consent_source", "")
}
