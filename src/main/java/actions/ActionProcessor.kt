package actions

import adapters.FunctionWrapper

/** Queues actions on its [stream]. */
interface ActionProcessor {
    val stream: Stream

    interface Stream {
        /** Queues [handler] to run in turn. */
        fun h(handler: FunctionWrapper): Any
    }
}
