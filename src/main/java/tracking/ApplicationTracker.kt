/*
 * Lets code in this package name lifecyclecore's ApplicationTracker without importing it.
 */
package tracking

typealias ApplicationTracker = lifecyclecore.ApplicationTracker
