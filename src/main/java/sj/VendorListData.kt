package sj

/** Of the consent state (its own issue): a vendor list choice that holds a consent. */
interface VendorListData : VendorListOption {
    val consentInfo: Any?
}
