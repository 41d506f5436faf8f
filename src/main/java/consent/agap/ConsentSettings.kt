package consent.agap

import android.content.SharedPreferences
import sj.Preference

/** The AGAP partner count kept with the app version it was counted for. */
class ConsentSettings(prefs: SharedPreferences) {
    val agapPartnersCount = Preference.int(prefs, "agap_partners_count", 0)
    val agapListVersion = Preference.string(prefs, "agap_list_version", "")
}
