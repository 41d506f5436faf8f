package batch

import logging.LogHolder

/** Sends the event batch; its log. */
interface BatchSender {
    val log: LogHolder
}
