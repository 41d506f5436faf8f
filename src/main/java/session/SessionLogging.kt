/*
 * A single shared LogHolder for session code, built from two fixed strings.
 */
package session

import logging.LogHolder

object SessionLogging : LogHolder("Session", "com.lorrafen.session")
