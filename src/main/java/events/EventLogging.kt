/*
 * The events code's log holder, named Events and com.lorrafen.events.
 */
package events

import logging.LogHolder

object EventLogging : LogHolder("Events", "com.lorrafen.events")
