package androidx.lifecycle

import app.anr.AnrDetector

/** Runnables by kind; kind 12 is the main thread's answer to the ANR detector. */
class d(val target: Any, val kind: Int) : Runnable {
    override fun run() = (target as AnrDetector).events.onNext(Unit)
}
