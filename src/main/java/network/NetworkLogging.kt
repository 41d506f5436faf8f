/*
 * The Network module's log holder, off until its level is raised.
 */
package network

import logging.LogHolder

object NetworkLogging : LogHolder("Network", "com.lorrafen.network")
