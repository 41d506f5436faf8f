package gate

import java.util.concurrent.atomic.AtomicBoolean
import logging.LogHolder

/** Whether events may be sent now. */
class EventSendingGate(val logger: LogHolder) {
    val sendingEnabled = AtomicBoolean(true)
}
