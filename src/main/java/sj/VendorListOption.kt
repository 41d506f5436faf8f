package sj

/** Of the consent state (its own issue): a vendor list choice. */
interface VendorListOption
