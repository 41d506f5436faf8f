package dto

/** The vendor list as its JSON holds it (the TCF global vendor list format). */
class VendorListDto(
    val vendorListVersion: Int,
    val tcfPolicyVersion: Int,
    val purposes: Map<String, PurposeDto>?,
    val specialPurposes: Map<String, PurposeDto>?,
    val features: Map<String, PurposeDto>?,
    val stacks: Map<String, PurposeDto>?,
    val vendors: Map<String, VendorDto>?,
) {
    class PurposeDto(val id: Int, val name: String, val description: String)

    class VendorDto(
        val id: Int,
        val name: String,
        val purposes: List<Int>?,
        val legIntPurposes: List<Int>?,
        val flexiblePurposes: List<Int>?,
        val specialPurposes: List<Int>?,
        val deletedDate: String?,
    )
}
