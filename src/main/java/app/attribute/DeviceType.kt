/*
 * Maps device-type labels to codes, from "other" at 0 to "server" at 3.
 */
package app.attribute

class DeviceType(label: String, code: Int) : AttributeValue(label, code) {
    override fun toMap(): Map<String, Int> = mapOf(
        "other" to 0,
        "phone" to 1,
        "tablet" to 2,
        "server" to 3
    )
}
