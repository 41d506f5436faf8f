/*
 * Names the ads config provider as the app's ads settings.
 */
package app.settings

typealias AdsSettings = adsconfig.AdsConfigProvider
