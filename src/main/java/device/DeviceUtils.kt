package device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import lifecyclecore.LifecycleComponentProvider

object DeviceUtils {

    /** "wifi", "cellular", "ethernet", "other", or "none" without a network. */
    fun getConnectionType(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    /** The mobile network operator's name; null without one. */
    fun getOperatorName(context: Context): String? =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.networkOperatorName?.ifEmpty { null }

    /** The current app session's id; null before the first session. */
    fun getSessionId(context: Context): String? =
        LifecycleComponentProvider.factory.create().sessionTracker().session.id.takeIf { it > 0 }?.toString()
}
