package resolver

import android.content.Context
import android.webkit.WebSettings

/** Resolves the device's web user agent. */
object ValueResolver {
    fun resolve(context: Context): String = runCatching { WebSettings.getDefaultUserAgent(context) }.getOrNull() ?: System.getProperty("http.agent") ?: "unknown"
}
