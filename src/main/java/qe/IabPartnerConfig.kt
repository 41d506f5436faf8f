package qe

import vendorlist.VendorListProvider

/** An ad partner that is an IAB vendor. */
data class IabPartner(val vendorId: Int, val name: String)

/** The IAB partners: the vendors of the vendor list in use (none before it is loaded). */
class IabPartnerConfig(private val vendorListProvider: VendorListProvider) {

    val iabPartnerList: List<IabPartner>
        get() = vendorListProvider.vendorList?.vendors.orEmpty().map { IabPartner(it.id, it.name) }

    val partners: List<IabPartner>
        get() = iabPartnerList
}
