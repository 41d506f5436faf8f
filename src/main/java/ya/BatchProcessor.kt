package ya

import logging.LogHolder

/** Of the analytics' batching (its own issue): only what app/anr/DispatchLambda's other branch reads. */
interface BatchProcessor {
    val logHolder: LogHolder
}
