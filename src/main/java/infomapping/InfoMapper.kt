package infomapping

/** Turns merged info into an info event's parameters: each value as text. */
object InfoMapper {
    fun map(info: Map<String, Any?>): Map<String, Any?> = info.mapValues { it.value?.toString() }
}
