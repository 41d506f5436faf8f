package app.connectivity.state

import app.connection.ConnectionManager

class ConnectionStateProvider(val connectionManager: ConnectionManager) {
    fun isConnected(): Boolean = connectionManager.isConnected()
}
