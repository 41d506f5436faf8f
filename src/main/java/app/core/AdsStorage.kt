/*
 * Gives the settings provider the name AdsStorage for ads code.
 */
package app.core

typealias AdsStorage = settings.SettingsProvider
