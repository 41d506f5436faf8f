package consent

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/** Where consent is kept: the app's default shared preferences, which ad SDKs read too. */
class ConsentStorage(context: Context) {
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
