/*
 * Gives analytics.AnalyticsController the local name Logger.
 */
package app.logging

typealias Logger = analytics.AnalyticsController
