package registration

import logging.LogHolder

/** Registers analytics events; its logger tells of registration errors. */
class EventRegistration(val logger: LogHolder)
