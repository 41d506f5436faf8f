package consentutils

import android.content.Context

/** The app's strings for view models, which hold no context of their own. */
class StringProvider(private val context: Context) {
    fun getString(id: Int, vararg args: Any): String = context.getString(id, *args)
}
