package app.connectivity

import app.connection.ConnectionManager

/** Whether the device is online, as analytics records it. */
class ConnectionInfoProvider(val connectionManager: ConnectionManager) {
    val connectionType: String get() = if (connectionManager.isConnected()) "online" else "offline"
}
