/*
 * Maps network-type labels to codes, where several spellings share one code: "wifi" and "WIFI"
 * both give 1, and an unlisted spelling such as "Wifi" looks up as null.
 */
package app.attribute

class NetworkType(label: String, code: Int) : AttributeValue(label, code) {
    override fun toMap(): Map<String, Int> = mapOf(
        "other" to 0,
        "wifi" to 1, "WIFI" to 1,
        "mobile" to 2, "Mobile" to 2, "MOBILE" to 2,
        "none" to 3,
        "Cable/DSL" to 4,
        "wifi_vpn" to 5,
        "Cellular" to 6, "CELLULAR" to 6,
        "mobile_vpn" to 7
    )
}
