package batch

import java.util.concurrent.atomic.AtomicBoolean
import logging.LogHolder

/** The event batch: its log, and whether the session is inactive (events then wait). */
interface SDKBatch {
    val log: LogHolder
    val sessionInactive: AtomicBoolean
}
