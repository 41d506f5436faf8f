/*
 * Lets the coroutines package name the app's ads scopes as AdsCoroutines.
 */
package coroutines

typealias AdsCoroutines = app.coroutines.AdsScopes
