/*
 * Reads and writes the easy-consent answer as an enum preference, which is UNKNOWN until one is
 * stored.
 */
package easyconsent

import android.content.SharedPreferences
import sj.Preference

/** The stored easy-consent answer. */
class EasyConsentState(prefs: SharedPreferences) {

    private val value = Preference.enum(prefs, "easy_consent", EasyConsentStatus.UNKNOWN)

    var state: EasyConsentStatus
        get() = value.get()
        set(state) = value.set(state)
}
