/*
 * Lets app.tracking name lifecyclecore's ApplicationTracker; the alias creates no new type.
 */
package app.tracking

typealias ApplicationTracker = lifecyclecore.ApplicationTracker
