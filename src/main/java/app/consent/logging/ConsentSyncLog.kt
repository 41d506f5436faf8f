/*
 * Declares one shared LogHolder for the consent sync, built from a name and a dotted identifier.
 */
package app.consent.logging

import logging.LogHolder

object ConsentSyncLog : LogHolder("ConsentSync", "com.lorrafen.consent.sync")
