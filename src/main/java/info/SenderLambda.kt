package info

import batch.ImmediateSender

/** Kind 6: an event for an immediate sender to send. */
class SenderLambda(private val sender: ImmediateSender, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = event
}
