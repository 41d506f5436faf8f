package sending

import java.util.concurrent.atomic.AtomicBoolean
import logging.LogHolder

/** Sends the stored events in batches, one iteration after another. */
class BatchEventSender(val logger: LogHolder, val connection: Connection, private val nextIteration: () -> Unit) {
    val sending = AtomicBoolean(false)
    val stopped = AtomicBoolean(false)

    fun interface Connection {
        fun isServerAvailable(): Boolean
    }

    fun startNextIteration() {
        if (sending.compareAndSet(false, true)) nextIteration()
    }
}
