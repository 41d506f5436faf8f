/*
 * Maps "0" and "1" to codes using the same table as BooleanFlag.
 */
package app.attribute

class BinaryState(label: String, code: Int) : AttributeValue(label, code) {
    override fun toMap(): Map<String, Int> = mapOf(
        "0" to 0,
        "1" to 1
    )
}
