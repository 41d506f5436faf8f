package timebucket

/** Names the bucket a duration falls in: its start in seconds, a multiple of the step. */
object TimeBuckets {
    fun bucketOf(durationMs: Long, step: TimeStep): String = ((durationMs / step.millis) * step.millis / 1000L).toString()

    fun bucketBetween(startMs: Long, endMs: Long, step: TimeStep): String = bucketOf(endMs - startMs, step)
}
