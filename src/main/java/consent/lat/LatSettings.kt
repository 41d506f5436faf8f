package consent.lat

import android.content.SharedPreferences
import sj.Preference

/** The last limit-ad-tracking flag read from the advertising-id client. */
class LatSettings(prefs: SharedPreferences) {
    val value = Preference.boolean(prefs, "lat_enabled", false)
}
