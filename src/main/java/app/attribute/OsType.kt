/*
 * Maps OS labels to codes: "android" gives 1 and "other" gives 0.
 */
package app.attribute

class OsType(label: String, code: Int) : AttributeValue(label, code) {
    override fun toMap(): Map<String, Int> = mapOf(
        "other" to 0,
        "android" to 1
    )
}
