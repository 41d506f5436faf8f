/*
 * Opens the app's SharedPreferences file of a given name in private mode.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesFactory {
    fun create(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
