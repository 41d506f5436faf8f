package batch

import logging.LogHolder

/** The event batch's processor, as the consent LAT callbacks see it: its log. */
interface BatchProcessor {
    val log: LogHolder
}
