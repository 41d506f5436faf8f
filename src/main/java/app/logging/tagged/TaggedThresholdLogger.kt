package app.logging.tagged

import app.threshold.ThresholdController
import logging.LogHolder

/** A log with a tag, and the threshold controller whose count it reports. */
class TaggedThresholdLogger(val log: LogHolder, val tag: String, val threshold: ThresholdController)
