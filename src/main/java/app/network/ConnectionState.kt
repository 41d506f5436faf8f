package app.network

/** Whether the device is online, and over what (the network's type name). */
data class ConnectionState(val isConnected: Boolean, val connectionType: String)
