package app.logging.tagged

import app.threshold.ThresholdController
import java.util.logging.Level
import logging.LogHolder

/** Logs with a tag before each message, and the threshold count after it. */
class TaggedThresholdLogger(val log: LogHolder, val tag: String, val threshold: ThresholdController) {
    fun log(level: Level, message: String) {
        if (log.isEnabled) log.log(level, "$tag $message (session impressions ${threshold.sessionImpressions})")
    }
}
