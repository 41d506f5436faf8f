/*
 * Gives connection.ConnectionMonitor the name ConnectionManager in app.connection.
 */
package app.connection

typealias ConnectionManager = connection.ConnectionMonitor
