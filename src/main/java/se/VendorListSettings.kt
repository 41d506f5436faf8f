package se

import android.content.SharedPreferences
import sj.Preference

/** The version of the vendor list in use; -1 before one is loaded. */
class VendorListSettings(prefs: SharedPreferences) {
    val vendorListVersion: Preference<Int> = Preference.int(prefs, "vendor_list_version", -1)
}
