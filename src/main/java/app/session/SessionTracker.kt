/*
 * Gives session.SessionTracker an app-level name.
 */
package app.session

typealias SessionTracker = session.SessionTracker
