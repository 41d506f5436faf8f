/*
 * Names the app lifecycle tracker as the session relay tracker.
 */
package app.session.relay

typealias SessionRelayTracker = applifecycle.AppLifecycleTracker
