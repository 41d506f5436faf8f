/*
 * Gives maxlog.MaxLog a name in the ads.maxlog package.
 */
package ads.maxlog

typealias MaxLog = maxlog.MaxLog
