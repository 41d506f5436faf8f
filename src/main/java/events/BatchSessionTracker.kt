package events

import logging.LogHolder

/** Follows sessions for the event batch. */
interface BatchSessionTracker {
    val log: LogHolder
}
