/*
 * Maps mediation platform labels to codes, with "other" at 0 and the two named platforms at 1 and
 * 2.
 */
package app.attribute

class MediationPlatform(label: String, code: Int) : AttributeValue(label, code) {
    override fun toMap(): Map<String, Int> = mapOf(
        "other" to 0,
        "applovinmax" to 1,
        "levelplay" to 2
    )
}
