/*
 * Names CombinedConfigSource as the app's remote config.
 */
package app.remoteconfig

typealias RemoteConfig = configsources.CombinedConfigSource
