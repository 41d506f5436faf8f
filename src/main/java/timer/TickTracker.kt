package timer

/** Counts time in ticks. */
interface TickTracker {
    val counter: Counter

    interface Counter {
        fun getTime(): Long
        fun setTime(time: Long)
    }
}
