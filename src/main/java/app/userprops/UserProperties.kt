package app.userprops

/**
 * UserProperties and revenue.RevenueApi are one type under two names.
 */
typealias UserProperties = revenue.RevenueApi
