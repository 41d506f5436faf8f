/*
 * Holds a parsed vendor list as immutable data classes, so equality and copies go by value. Each
 * vendor holds Purpose objects, not ids, listed under each kind of purpose.
 */
package vendorlist

/** A vendor list in the language it was loaded in. */
data class VendorListData(
    val vendorListVersion: Int,
    val policyVersion: Int,
    val language: String,
    val purposes: List<Purpose>,
    val specialPurposes: List<Purpose>,
    val features: List<Purpose>,
    val stacks: List<Purpose>,
    val vendors: List<Vendor>,
) {
    data class Purpose(val id: Int, val name: String, val description: String)

    data class Vendor(
        val id: Int,
        val name: String,
        val purposes: List<Purpose>,
        val legitimatePurposes: List<Purpose>,
        val flexiblePurposes: List<Purpose>,
        val specialPurposes: List<Purpose>,
        val deletedDate: String?,
    )
}
