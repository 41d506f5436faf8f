package sending

import logging.LogHolder

/** Sends analytics events at once; its logger tells how each send went. */
class ImmediateEventSender(val logger: LogHolder)
