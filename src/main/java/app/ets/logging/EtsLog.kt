/*
 * The single LogHolder object that the event-sending code logs through.
 */
package app.ets.logging

import logging.LogHolder

object EtsLog : LogHolder("Ets", "com.lorrafen.ets")
