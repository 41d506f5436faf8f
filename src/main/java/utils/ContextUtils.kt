package utils

import android.content.Context

object ContextUtils {
    /** The app's version name, "" when it has none. */
    fun getAppVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
