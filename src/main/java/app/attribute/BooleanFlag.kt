/*
 * Maps the strings "0" and "1" to the matching integer codes.
 */
package app.attribute

class BooleanFlag(label: String, code: Int) : AttributeValue(label, code) {
    override fun toMap(): Map<String, Int> = mapOf(
        "0" to 0,
        "1" to 1
    )
}
