/*
 * Gives app.time its own name for StabilityApi; both names are one type.
 */
package app.time

typealias TimeProvider = stability.StabilityApi
