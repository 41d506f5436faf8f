package app.connectivity.state

import app.connection.ConnectionManager

/** The connection state the interstitial show conditions are given. */
class ConnectionStateProvider(val connectionManager: ConnectionManager)
