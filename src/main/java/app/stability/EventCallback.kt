package app.stability

import app.anr.AnrEvent

/** Takes the ANR events that the watchdog saves. */
fun interface EventCallback {
    fun invoke(event: AnrEvent)
}
