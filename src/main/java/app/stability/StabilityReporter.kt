package app.stability

import android.content.Context
import android.os.Build
import lifecyclecore.LifecycleComponentProvider

/** What a crash entry tells: the app and device, and the session the crash happened in. */
class StabilityReporter(private val context: Context) {

    val data: Map<String, Any?>
        get() = mapOf(
            "package" to context.packageName,
            "version" to context.packageManager.getPackageInfo(context.packageName, 0).versionName,
            "model" to Build.MODEL,
            "sdk" to Build.VERSION.SDK_INT,
        )

    fun extras(): Map<String, String> =
        mapOf("session" to LifecycleComponentProvider.factory.create().sessionTracker().session.id.toString())
}
