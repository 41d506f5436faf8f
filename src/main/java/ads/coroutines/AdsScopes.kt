/*
 * Gives app.coroutines.AdsScopes a name in the ads.coroutines package.
 */
package ads.coroutines

typealias AdsScopes = app.coroutines.AdsScopes
