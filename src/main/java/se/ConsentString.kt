package se

import og.BooleanVector

/** The TCF consent: the platform's id, the vendor list version and the four consent vectors. */
data class ConsentString(
    val cmpId: Int,
    val vendorListVersion: Int,
    val purposeConsents: BooleanVector,
    val purposeLegitimateInterests: BooleanVector,
    val vendorConsents: BooleanVector,
    val vendorLegitimateInterests: BooleanVector,
)
