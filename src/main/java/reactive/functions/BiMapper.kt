package reactive.functions

/** Maps two values to one. */
interface BiMapper {
    fun apply(p1: Any?, p2: Any?): Any?
}
