/*
 * Lets code in this package name lifecyclecore's ApplicationTracker without importing it.
 */
package tracker

typealias ApplicationTracker = lifecyclecore.ApplicationTracker
