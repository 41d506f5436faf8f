/*
 * Maps installer package names to codes: only "com.android.vending" gives 1, and "other" gives 0.
 */
package app.attribute

class InstallerSource(label: String, code: Int) : AttributeValue(label, code) {
    override fun toMap(): Map<String, Int> = mapOf(
        "other" to 0,
        "com.android.vending" to 1
    )
}
