package dx

import app.anr.AnrDetector

/** Callbacks by kind; kind 1 posts the ANR detector's answer to the main thread on each tick. */
class ValueCallback(val target: Any, val kind: Int) {
    fun invoke(value: Any?) {
        val detector = target as AnrDetector
        detector.handler.post(detector.lifecycleObserver)
    }
}
