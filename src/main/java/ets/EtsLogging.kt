/*
 * The event-tracking code's log holder, named Ets and com.lorrafen.ets.
 */
package ets

import logging.LogHolder

object EtsLogging : LogHolder("Ets", "com.lorrafen.ets")
