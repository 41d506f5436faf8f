package se

import gdpr.PurposeFilter
import og.BooleanVector

/** Helpers over consent info, kept by the GDPR consent manager for its callers. */
object ConsentUtils {

    /**
     * The TCF consent that accepts all of [consent]'s vendor list: every purpose, every vendor, and
     * legitimate interest for the purposes and vendors that declare it, as far as the flags ask.
     * Special features have no vector of their own here.
     */
    @JvmStatic
    fun build(consent: ConsentInfo, vendors: Boolean, purposes: Boolean, specialFeatures: Boolean, legitimateInterests: Boolean): ConsentString {
        val purposeIds = consent.purposes.map { it.id }
        val vendorIds = consent.vendors.filter { it.deletedDate == null }.map { it.id }
        fun vector(all: List<Int>, set: List<Int>, on: Boolean) = BooleanVector(all.maxOrNull() ?: 0, if (on) set.toSet() else emptySet())
        return ConsentString(
            350, consent.vendorListVersion,
            vector(purposeIds, purposeIds, purposes),
            vector(purposeIds, purposeIds.filter { it in PurposeFilter.legitimatePurposeIds }, purposes && legitimateInterests),
            vector(vendorIds, vendorIds, vendors),
            vector(vendorIds, consent.vendors.filter { it.deletedDate == null && it.legitimatePurposes.isNotEmpty() }.map { it.id }, vendors && legitimateInterests),
        )
    }
}
