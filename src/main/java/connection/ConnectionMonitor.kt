package connection

import android.content.Context

/** Tells the ads module whether the device is online. */
class ConnectionMonitor(context: Context) {

    private val manager = ConnectionManager(context)

    fun isConnected(): Boolean = manager.isNetworkAvailable()
}
