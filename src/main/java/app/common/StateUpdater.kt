/*
 * Gives app.adapters.MultiActionFunction the name StateUpdater in app.common.
 */
package app.common

typealias StateUpdater = app.adapters.MultiActionFunction
