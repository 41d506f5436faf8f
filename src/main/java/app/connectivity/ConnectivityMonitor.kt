/*
 * Keeps the device's latest connection state, rebuilt from ConnectivityManager whenever a network
 * callback fires. Both callback classes call onNetworkChanged for each network that becomes
 * available or is lost. That call reads the active network again, so the state shows the active
 * network at callback time, not the network the callback names.
 */
package app.connectivity

import android.net.ConnectivityManager
import android.net.Network
import app.network.ConnectionState

/** The device's connection as the network callbacks last saw it. */
class ConnectivityMonitor(val connectivityManager: ConnectivityManager) {

    @Volatile
    var state: ConnectionState? = null

    fun onNetworkChanged() {
        state = ConnectionState(ConnectivityUtils.isConnected(connectivityManager), ConnectivityUtils.connectionType(connectivityManager))
    }
}

object ConnectivityUtils {
    /**
     * Both helpers read the deprecated activeNetworkInfo; with no active network, isConnected
     * gives false and connectionType gives "none".
     */
    @Suppress("DEPRECATION")
    fun isConnected(manager: ConnectivityManager): Boolean = manager.activeNetworkInfo?.isConnected == true

    @Suppress("DEPRECATION")
    fun connectionType(manager: ConnectivityManager): String = manager.activeNetworkInfo?.typeName ?: "none"
}

/** Follows the system's default network (API 30 on). */
class DefaultNetworkCallback(private val monitor: ConnectivityMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = monitor.onNetworkChanged()

    override fun onLost(network: Network) = monitor.onNetworkChanged()
}

/** Follows every network with the internet capability (before API 30). */
class RequestNetworkCallback(private val monitor: ConnectivityMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = monitor.onNetworkChanged()

    override fun onLost(network: Network) = monitor.onNetworkChanged()
}
