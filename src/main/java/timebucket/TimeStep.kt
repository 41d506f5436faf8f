package timebucket

/** The width of a time bucket. */
enum class TimeStep(val millis: Long) {
    STEP_1S(1000L),
}
