package consentutils

import android.content.Context
import android.content.pm.ApplicationInfo

/** Whether the app is a debug build (debuggable). */
object DebugChecker {
    fun isDebug(context: Context): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
