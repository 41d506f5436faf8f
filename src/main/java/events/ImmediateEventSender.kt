package events

import logging.LogHolder

/** Sends an event at once instead of with the next batch. */
interface ImmediateEventSender {
    val log: LogHolder
}
