package analytics.eventcount

/** Maps the toggle state to its inverse. */
val eventCountStateInverter: suspend (Boolean) -> Boolean = { !it }
