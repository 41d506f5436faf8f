package network

import connection.ConnectionManager

/** Checks the network through [connectivity]. */
interface NetworkChecker {
    val connectivity: ConnectionManager
}
