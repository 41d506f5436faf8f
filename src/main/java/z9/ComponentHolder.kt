package z9

/** Only what app/anr/TaskLambda's other branch reads. */
interface ComponentHolder {
    val provider: Any?
}
