package app.connectivity

import app.connection.ConnectionManager

/** The connection the ads module's events record. */
class ConnectionInfoProvider(val connectionManager: ConnectionManager)
