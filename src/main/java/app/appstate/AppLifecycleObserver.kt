/*
 * Gives the app state observer a name in app.appstate.
 */
package app.appstate

typealias AppLifecycleObserver = appstate.AppStateObserver
