/*
 * The single LogHolder object that the server-events code logs through.
 */
package app.eventlog

import logging.LogHolder

object ServerEventsLog : LogHolder("ServerEvents", "com.lorrafen.serverevents")
