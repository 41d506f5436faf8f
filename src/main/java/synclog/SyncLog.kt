/*
 * A single shared LogHolder for consent sync code, built from two fixed strings.
 */
package synclog

import logging.LogHolder

object SyncLog : LogHolder("Sync", "com.lorrafen.consent.sync")
